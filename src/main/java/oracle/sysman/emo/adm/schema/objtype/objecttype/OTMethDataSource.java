/*
 * Adapts a Vector of OTMeth rows to the SDK table model with three columns: name, method type, and
 * a parameter count derived from each method's paramList. Single-row accessors, including the
 * return type and four boolean flags, act on the absolute row in m_selectedIndex. The first
 * visible row lives in the ObjectType's OTMethUIDataSource, which setSelectedIndex, addRow and
 * removeRowAt read or move in blocks of BLOCK_SIZE. Sorting reorders the list in place and records
 * the sorted column.
 */
package oracle.sysman.emo.adm.schema.objtype.objecttype;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.schm.ObjectTypeMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.schema.objtype.TypeUtils;

public class OTMethDataSource extends AbstractTwoDDataSource{

  private static final int[] columnTypes =
  {
    0, 0,
    0
  };

  private static final String[] columnNames =
  {
    "NAME", "METHOD_TYPE", "NUMBER_PARAMS"
  };

  // 1 = unsorted, 2 = ascending, 3 = descending
  private int[] sortingStatus = { 1, 1, 1 };

  private OTMethUIDataSource m_uiDataSource = null;

  /**
   * The caller's Vector itself, not a copy; row changes here show in the caller's list.
   */
  private Vector m_methlist;
  private int m_selectedIndex = 0;

  public static final int BLOCK_SIZE = 10;


  public OTMethDataSource(Vector mlist)
  {
       m_methlist = mlist;
  }

  public void setObjects(Vector mlist){
       m_methlist = mlist;
  }
  /**
   * Builds one OTMethUIDataSource over this object on first use and returns that same one
   * afterwards.
   */
  public OTMethUIDataSource getUIDataSource()
  {
    if (m_uiDataSource == null)
    {
      m_uiDataSource = new OTMethUIDataSource(this);
    }
    return m_uiDataSource;
  }

  /**
   * Returns null at or past the end, which the selection-based accessors then dereference; a
   * negative index makes Vector.elementAt throw.
   */
  public OTMeth getMethAt(int index){
      if (index >= m_methlist.size())
          return null;
      else
      return (OTMeth)m_methlist.elementAt(index);
  }

  /**
   * Accessors from here on act on the row at m_selectedIndex, which must point at an existing row.
   */
  public String getMethName(){
       return getMethAt(m_selectedIndex).name;
  }

  public String getMethNumber(){
      return getMethAt(m_selectedIndex).number;
  }

  public String getMethType(){
      return getMethAt(m_selectedIndex).methType;
  }

  public String getMethRetTypeSchema(){
       return getMethAt(m_selectedIndex).retTypeSchema;
  }

  public String getMethRetTypeRef(){
      return getMethAt(m_selectedIndex).retTypeRef;
  }

  public String getMethRetTypeName(){
      return getMethAt(m_selectedIndex).retTypeName;
  }

  /**
   * Derived from the size of the selected method's parameter list, so three parameters give "3".
   */
  public String getMethNumberParams()
  {
    Integer i =
      new Integer (getMethAt(m_selectedIndex).paramList.size());
    return i.toString();
  }

  public void setMethName(String s){
       getMethAt(m_selectedIndex).name = s;
  }

  public void setMethNumber(String s){
      getMethAt(m_selectedIndex).number = s;
  }

  public void setMethType(String s){
      getMethAt(m_selectedIndex).methType = s;
  }

  public void setMethRetTypeSchema(String s){
      getMethAt(m_selectedIndex).retTypeSchema = s;
  }

  public void setMethRetTypeRef(String s){
      getMethAt(m_selectedIndex).retTypeRef = s;
  }

  public void setMethRetTypeName(String s){
      getMethAt(m_selectedIndex).retTypeName = s;
  }

  /**
   * Splits a full object type name with TypeUtils.parseFullObjectType, taking element 0 as the
   * schema and element 1 as the type name, each passed through BeanUtils.prepForSQL.
   */
  public void setMethRetFullObject(String s){
      getMethAt(m_selectedIndex).retTypeSchema =
          BeanUtils.prepForSQL(TypeUtils.parseFullObjectType(s)[0]);
      getMethAt(m_selectedIndex).retTypeName =
          BeanUtils.prepForSQL(TypeUtils.parseFullObjectType(s)[1]);
  }

  /**
   * Joins the display forms of the stored schema and type name with a dot.
   */
  public String getMethRetFullObject(){
      return BeanUtils.prepForDisplay(getMethAt(m_selectedIndex).retTypeSchema)
      + "." + BeanUtils.prepForDisplay(getMethAt(m_selectedIndex).retTypeName);
  }

  public boolean getUserRetType(){
      return getMethAt(m_selectedIndex).userRetType;
  }

  public void setUserRetType(boolean b){
      getMethAt(m_selectedIndex).userRetType = b;
  }

  /**
   * These flags are read and written on the selected row only; no table column shows them.
   */
  public boolean getWNDS(){
      return getMethAt(m_selectedIndex).bPragmaWNDS;
  }

  public void setWNDS(boolean b){
      getMethAt(m_selectedIndex).bPragmaWNDS = b;
  }

  public boolean getWNPS(){
      return getMethAt(m_selectedIndex).bPragmaWNPS;
  }

  public void setWNPS(boolean b){
      getMethAt(m_selectedIndex).bPragmaWNPS = b;
  }

  public boolean getRNDS(){
      return getMethAt(m_selectedIndex).bPragmaRNDS;
  }

  public void setRNDS(boolean b){
      getMethAt(m_selectedIndex).bPragmaRNDS = b;
  }

  public boolean getRNPS(){
      return getMethAt(m_selectedIndex).bPragmaRNPS;
  }

  public void setRNPS(boolean b){
      getMethAt(m_selectedIndex).bPragmaRNPS = b;
  }



  public void setMethNumberParams(String s){
  }

  /**
   * Adds the on-screen index to the first visible row held by the object type's method UI data
   * source: first visible 20 and index 4 select row 24.
   */
  public void setSelectedIndex(ObjectType otype, int index){
   m_selectedIndex =  otype.getOTMethUIDataSource().getIndexOfFirstVisibleRow() + index;
  }

  public int getSelectedIndex(){
       return m_selectedIndex;
  }

  /**
   * Reduces the absolute selection to its place in its block: 14 gives 14 - 10 = 4, 9 stays 9, and
   * a negative value gives 0.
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
       return 3;
  }

  public int getRowCount(){
       return m_methlist.size();
  }

  /**
   * Column 2 is computed from paramList size rather than stored, so two parameters give "2"; an
   * unknown column gives null.
   */
  public Object getDataAt(int rowIndex, int columnIndex){
       OTMeth column = getMethAt(rowIndex);
     switch(columnIndex){
           case 0:
                  return column.name;
           case 1:
                  return column.methType;
            case 2:
                   Integer i = new Integer(column.paramList.size());
                   return i.toString();
             default:
                   return null;
         }
  }

  /**
   * Only name and method type can be written; column 2 is derived, so writes to it, like writes to
   * unknown columns, are ignored. Values are cast to String.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj) {
    OTMeth column = getMethAt(rowIndex);
     switch(columnIndex){
           case 0:
                   column.name = (String)obj;
                   break;
           case 1:
                   column.methType = (String)obj;
                   break;
            default:
                   break;

      }
  }

/**
 * Appends, moves the view to the new row's block, then selects it: with 10 rows, the new row is
 * 10, the view starts at 10, and the selection is 10 + 0 = 10. The view must move first, since
 * setSelectedIndex reads it back.
 */
public void addRow(ObjectType bean, OTMeth row) {
    m_methlist.addElement(row);
    int newRowIdx = m_methlist.size() - 1;
    adjustVisibleRowAfterAdd(bean, newRowIdx);
    int firstRow = bean.getOTMethUIDataSource().getIndexOfFirstVisibleRow();
    setSelectedIndex(bean, newRowIdx - firstRow);
  }

  protected void adjustVisibleRowAfterAdd(ObjectType bean, int firstNewRow)
  {
    // Integer division rounds down to the block start: row 17 gives 10 * 1 = 10.
    bean.getOTMethUIDataSource().setIndexOfFirstVisibleRow(
      BLOCK_SIZE * (firstNewRow / BLOCK_SIZE));
  }

  public void insertRowAt(OTMeth row, int index)
  {
    m_methlist.insertElementAt(row, index);
  }

  /**
   * Removing the first row of a later block steps the view back one block: removing row 10 shows
   * from row 0. Removing row 0 leaves the selection at 0.
   */
  public void removeRowAt(ObjectType bean , int index)
  {
    m_methlist.removeElementAt(index);
    if (index >= BLOCK_SIZE && index % BLOCK_SIZE == 0)
    {
      bean.getOTMethUIDataSource().setIndexOfFirstVisibleRow(
        index - BLOCK_SIZE);
    }
    // The selection moves to the row before the removed one, so removing row 5 selects row 4.
    m_selectedIndex = index > 0 ? index-1 : 0;
  }

  public void removeAllRows()
  {
    m_methlist.removeAllElements();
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
  * Stable sort in place; afterwards only this column is marked ascending (2) or descending (3),
  * and all others are marked unsorted (1).
  */
 public void sort(int columnIndex, boolean ascending)
  {
    Collections.sort(m_methlist, new RowComparator(columnIndex, ascending));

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
      OTMeth obj1 = (OTMeth) o1;
      OTMeth obj2 = (OTMeth) o2;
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
