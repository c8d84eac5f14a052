package oracle.sysman.emo.adm.olap.measfldr;

/**
 * An OLAP catalog (measure folder), by id and name, as listed for choosing a parent folder.
 */
public class Catalog
{
  public int id;
  public String name;

  public Catalog(int id, String name)
  {
    this.id = id;
    this.name = name;
  }
}
