package oracle.sysman.emo.adm.olap.measfldr;

/**
 * A cube measure listed for a measure folder, and whether it is selected.
 */
public class MeasureItem
{
  public String owner;
  public String cubeName;
  public String measureName;
  public boolean selected;

  public MeasureItem(String owner, String cubeName, String measureName, boolean selected)
  {
    this.owner = owner;
    this.cubeName = cubeName;
    this.measureName = measureName;
    this.selected = selected;
  }
}
