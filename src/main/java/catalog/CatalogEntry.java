package catalog;

/** An entry of the catalog. */
public final class CatalogEntry {
}
