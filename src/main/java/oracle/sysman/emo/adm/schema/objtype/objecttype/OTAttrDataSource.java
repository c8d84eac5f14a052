/*
 * Adapts a Vector of OTAttr rows to the SDK table model. It exposes six columns read and written
 * by index, plus single-row getters and setters that act on a current selection. Rows are paged in
 * blocks of BLOCK_SIZE. The selection here is an absolute row index, while the first visible row
 * lives in the ObjectType's OTAttrUIDataSource, so setSelectedIndex, addRow and removeRowAt read
 * or move it. Sorting reorders the list in place and records the sorted column in sortingStatus.
 */
package oracle.sysman.emo.adm.schema.objtype.objecttype;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.schm.ObjectTypeMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class OTAttrDataSource extends AbstractTwoDDataSource{

  private static final int[] columnTypes =
  {
    0, 0,
    0, 0,
    0, 0
  };

  private static final String[] columnNames =
  {
    "NAME", "SCHEMA", "OBJECT_TYPE", "LENGTH", "PRECISION", "REF"
  };

  public static final String[] objectTypeChoices = {
    "PREDEF_TYPE", "USER_TYPE"
  };


  // 1 = unsorted, 2 = ascending, 3 = descending
  private int[] sortingStatus = { 1, 1, 1, 1, 1, 1 };

  /**
   * The caller's Vector itself, not a copy, so adds, removes and sorts here change the caller's
   * list.
   */
  private Vector m_attrlist;
  /**
   * Absolute index into m_attrlist; getSelectedIndexUI turns it into a position within its block.
   */
  private int m_selectedIndex = 0;

  public static final int BLOCK_SIZE = 10;


  public OTAttrDataSource(Vector alist)
  {
       m_attrlist = alist;
  }

  public void setObjects(Vector alist){
       m_attrlist = alist;
  }

  /**
   * Returns null at or past the end, which the selection-based accessors then dereference; a
   * negative index makes Vector.elementAt throw.
   */
  private OTAttr getAttrAt(int index){
      if (index >= m_attrlist.size())
          return null;
      else
      return (OTAttr)m_attrlist.elementAt(index);

  }

  /**
   * This and the accessors below act on the row at m_selectedIndex, which must point at an
   * existing row.
   */
  public String getAttrName(){
       return getAttrAt(m_selectedIndex).name;
  }

  public String getAttrTypeSchema(){
      return getAttrAt(m_selectedIndex).typeSchema;
  }

  public String getAttrTypeName(){
      return getAttrAt(m_selectedIndex).typeName;
  }

  public String getAttrTypeLength(){
       return getAttrAt(m_selectedIndex).typeLength;
  }

  public String getAttrTypePrecision(){
      return getAttrAt(m_selectedIndex).typePrecision;
  }

  public String getAttrTypeRef(){
      return getAttrAt(m_selectedIndex).typeRef;
  }

  public String[] getObjectTypeChoices(){
      return objectTypeChoices;
  }

  public void setAttrName(String s){
       getAttrAt(m_selectedIndex).name = s;
  }

  public void setAttrTypeSchema(String s){
      getAttrAt(m_selectedIndex).typeSchema = s;
  }

  public void setAttrTypeName(String s){
      getAttrAt(m_selectedIndex).typeName = s;
  }

  public void setAttrTypeLength(String s){
      getAttrAt(m_selectedIndex).typeLength = s;
  }

  public void setAttrTypePrecision(String s){
      getAttrAt(m_selectedIndex).typePrecision = s;
  }

  public void setAttrTypeRef(String s){
      getAttrAt(m_selectedIndex).typeRef = s;
  }

  /**
   * Adds the on-screen index to the first visible row held by the object type's UI data source:
   * first visible 10 and index 3 select row 13.
   */
  public void setSelectedIndex(ObjectType otype, int index){
   m_selectedIndex =  otype.getOTAttrUIDataSource().getIndexOfFirstVisibleRow() + index;
   int test= otype.getOTAttrUIDataSource().getIndexOfFirstVisibleRow();
  }

  public int getSelectedIndex(){
       return m_selectedIndex;
  }

  /**
   * Reduces the absolute selection to its place in its block, so 23 gives 23 - 20 = 3 and 7 stays
   * 7; a negative value gives 0.
   */
  public int getSelectedIndexUI(){
   int uiIndex = m_selectedIndex;
  if (m_selectedIndex < 0 || m_selectedIndex > getRowCount()) uiIndex = 0;
  if (m_selectedIndex >= BLOCK_SIZE)
   uiIndex = m_selectedIndex -
         (m_selectedIndex / BLOCK_SIZE * BLOCK_SIZE);
  return uiIndex;
  }

  public int getColumnType(int columnIndex){
       return columnTypes[columnIndex];
  }

  /**
   * Looks up each key in the ObjectTypeMsg bundle for the inherited locale; an empty key stays an
   * empty header, and a missing key makes getString throw MissingResourceException.
   */
  public String[] getColumnNames(){
      ResourceBundle rb = ResourceBundle.getBundle(
                          ObjectTypeMsg.class.getName(),
                           getLocale());

      String[] newcol = new String[columnNames.length];
      for(int i=0; i<columnNames.length;i++){
          if (columnNames[i].equals("")){
              newcol[i] = "";
          }
          else{
              newcol[i] = rb.getString(columnNames[i]);
          }
      }
      return newcol;
  }

  public int getColumnCount(){
       return 6;
  }

  public int getRowCount(){
       return m_attrlist.size();
  }

  /**
   * Columns 1 and 2 pass through BeanUtils.prepForDisplay here and through prepForSQL in
   * setDataAt; other columns go both ways unchanged, and an unknown column gives null.
   */
  public Object getDataAt(int rowIndex, int columnIndex){
       OTAttr column = getAttrAt(rowIndex);
     switch(columnIndex){
           case 0:
                  return column.name;
           case 1:
                  return BeanUtils.prepForDisplay(column.typeSchema);
           case 2:
                  return BeanUtils.prepForDisplay(column.typeName);
            case 3:
                   return column.typeLength;
            case 4:
                   return column.typePrecision;
            case 5:
                   return column.typeRef;
             default:
                   return null;
         }
  }

  /**
   * Casts the value to String, so any other type throws ClassCastException; an unknown column is
   * ignored.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj) {
      OTAttr column = getAttrAt(rowIndex);
     switch(columnIndex){
           case 0:
                   column.name = (String)obj;
                   break;
           case 1:
                   column.typeSchema = BeanUtils.prepForSQL((String)obj);
                   break;
           case 2:
                   column.typeName = BeanUtils.prepForSQL((String)obj);
                   break;
            case 3:
                   column.typeLength = (String)obj;
                   break;
            case 4:
                   column.typePrecision = (String)obj;
                   break;
            case 5:
                   column.typeRef = (String)obj;
                   break;
             default:
                   break;

      }
  }

  /**
   * Appends the row, moves the view to its block, then selects it: with 23 rows, the new row is
   * 23, the view starts at 20, and the selection is 20 + (23 - 20) = 23. The view must move first,
   * since setSelectedIndex reads it back.
   */
  public void addRow(ObjectType bean, OTAttr row) {
    m_attrlist.addElement(row);
    int newRowIdx = m_attrlist.size() - 1;
    adjustVisibleRowAfterAdd(bean, newRowIdx);
   int firstRow = bean.getOTAttrUIDataSource().getIndexOfFirstVisibleRow();
    setSelectedIndex(bean, newRowIdx - firstRow);
  }

  protected void adjustVisibleRowAfterAdd(ObjectType bean, int firstNewRow)
  {
    // Rounds down to the block start by integer division: row 23 gives 10 * 2 = 20.
    bean.getOTAttrUIDataSource().setIndexOfFirstVisibleRow(
      BLOCK_SIZE * (firstNewRow / BLOCK_SIZE));
  }

  /**
   * Unlike addRow, leaves the view and the selection unchanged.
   */
  public void insertRowAt(OTAttr row, int index)
  {
    m_attrlist.insertElementAt(row, index);
  }

  /**
   * Removing the first row of a later block steps the view back one block: removing row 20 shows
   * from row 10. Removing row 0 leaves the selection at 0.
   */
  public void removeRowAt(ObjectType bean , int index)
  {
    m_attrlist.removeElementAt(index);
    if (index >= BLOCK_SIZE && index % BLOCK_SIZE == 0)
    {
      bean.getOTAttrUIDataSource().setIndexOfFirstVisibleRow(
        index - BLOCK_SIZE);
    }
    m_selectedIndex = Math.max(index-1, 0);
  }

  public void removeAllRows()
  {
    m_attrlist.removeAllElements();
  }

  public boolean isColumnHidden(int columnIndex)
  {
return false;
  }

 public int getColumnSortingStatus(int columnIndex)
  {
    return sortingStatus[columnIndex];
  }

 /**
  * Collections.sort is stable, so rows equal in this column keep their order; afterwards only this
  * column is marked ascending (2) or descending (3).
  */
 public void sort(int columnIndex, boolean ascending)
  {
    Collections.sort(m_attrlist, new RowComparator(columnIndex, ascending));

    for (int i = 0; i < sortingStatus.length; i++)
    {
      sortingStatus[i] = 1;
    }
    sortingStatus[columnIndex] = ascending ? 2 : 3;
  }

  private void resort()
  {
    for (int i = 0; i < sortingStatus.length; i++)
    {
      if (sortingStatus[i] != 1)
      {
        sort(i, sortingStatus[i] == 2);
        break;
      }
    }
  }

  /**
   * Delegates to the row's column-indexed compareTo and gets descending order by swapping the
   * operands.
   */
  class RowComparator implements Comparator
  {
    private int columnIndex;
    private boolean ascending;

    public RowComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }

    public int compare(Object o1, Object o2)
    {
      OTAttr obj1 = (OTAttr) o1;
      OTAttr obj2 = (OTAttr) o2;
      if (ascending)
      {
        return obj1.compareTo(obj2, columnIndex);
      }
      else
      {
        return obj2.compareTo(obj1, columnIndex);
      }
    }

    /**
     * Equal when both sort the same column in the same direction.
     */
    public boolean equals(Object obj)
    {
      if (!(obj instanceof RowComparator))
      {
       return false;
      }

     RowComparator c = (RowComparator) obj;
      return (c.columnIndex == columnIndex && c.ascending == ascending);
    }
  }

}
