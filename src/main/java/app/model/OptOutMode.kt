/*
 * The two HTTP methods an opt-out request can be sent with.
 */
package app.model

enum class OptOutMode { GET, POST }
