/*
 * Item exposing a title; ItemClickListener receives one per click.
 */
package search;

public interface TitledItem {
    String getTitle();
}
