package oracle.sysman.emSDK.emd.dtd;

import java.util.Date;
import java.util.Vector;

/**
 * The values of a metric at one time: its columns (the type header) and its rows, and, for
 * metrics that work them over, an object that holds the worked-over data.
 */
public class MetricResult
{
  private TypeHeader m_typeHdr = new TypeHeader();
  private Vector m_valueRows = new Vector();
  private long m_computeTime = System.currentTimeMillis();
  private Object m_dataObject = null;

  public TypeHeader getTypeHdr()
  {
    return m_typeHdr;
  }

  public void setTypeHdr(TypeHeader typeHdr)
  {
    m_typeHdr = typeHdr;
  }

  public Vector getValueRows()
  {
    return m_valueRows;
  }

  public void addValueRow(ValueRow row)
  {
    row.setResult(this);
    m_valueRows.addElement(row);
  }

  /**
   * Adds an empty row of size values.
   */
  public ValueRow addValueRow(int size)
  {
    ValueRow row = new ValueRow(size);
    addValueRow(row);
    return row;
  }

  public int findColPos(String colName)
  {
    return m_typeHdr.getColTypePos(colName);
  }

  public long getComputeTime()
  {
    return m_computeTime;
  }

  public void setComputeTime(long time)
  {
    m_computeTime = time;
  }

  public void setComputeDate(Date date)
  {
    m_computeTime = date.getTime();
  }

  public Date getComputeDate()
  {
    return new Date(m_computeTime);
  }

  public Object getDataObject()
  {
    return m_dataObject;
  }

  public void setDataObject(Object dataObject)
  {
    m_dataObject = dataObject;
  }

  public String toString()
  {
    return m_valueRows.toString();
  }
}
