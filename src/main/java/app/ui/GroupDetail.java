package app.ui;

/**
 * Per-group detail of a group row; the row keeps a field for it but nothing fills it.
 */
public final class GroupDetail {
}
