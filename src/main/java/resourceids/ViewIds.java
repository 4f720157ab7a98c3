package resourceids;

/**
 * The baby-names screens' view ids under the name these screens import: the first commit's
 * table app.resource_ids.ViewIds.
 */
public abstract class ViewIds extends app.resource_ids.ViewIds {
}
