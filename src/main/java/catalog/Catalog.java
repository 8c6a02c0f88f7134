package catalog;

public final class Catalog {

  /** The catalog's entries; none are listed. */
  public static CatalogEntry[] entries = new CatalogEntry[0];

}
