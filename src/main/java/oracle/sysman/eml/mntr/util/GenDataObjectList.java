package oracle.sysman.eml.mntr.util;

/**
 * A list of data objects, shown a block at a time: the monitoring framework's name for
 * oracle.sysman.db.util.GenDataObjectList, which does the work.
 */
public class GenDataObjectList extends oracle.sysman.db.util.GenDataObjectList
{
  public GenDataObjectList()
  {
    super();
  }

  public GenDataObjectList(boolean pieceMeal)
  {
    super(pieceMeal);
  }

  public GenDataObjectList(boolean pieceMeal, int blockSize)
  {
    super(pieceMeal, blockSize);
  }
}
