/*
 * Holds one shared StaticLocal whose default comes from DefaultSuppliers.DEFAULT.
 */
package ui.painting;

import runtime.StaticLocal;
import suppliers.DefaultSuppliers;

public abstract class PainterDefaults {
    public static final StaticLocal emptyState = new StaticLocal(DefaultSuppliers.DEFAULT);
}
