/*
 * Three constants naming view roles: parent, obstruction and underlying views.
 */
package app.request;

public enum ViewLayer {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW;
}
