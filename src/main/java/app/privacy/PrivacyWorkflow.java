/*
 * Names the opt-out workflow; it has a single constant.
 */
package app.privacy;

/**
 * The workflow an opt-out is made in.
 */
public enum PrivacyWorkflow {
    IabWorkflow
}
