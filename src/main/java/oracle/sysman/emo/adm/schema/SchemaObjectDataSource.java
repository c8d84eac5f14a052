package oracle.sysman.emo.adm.schema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Read-only table model over DestSchemaAndObject rows. The columns are schema, object name and a
 * combined schema.object column.
 */
public class SchemaObjectDataSource extends AbstractTwoDDataSource
{
  public static final int SCHEMA_COL      = 0;

  public static final int OBJECT_NAME_COL = 1;

  // Create the needed information for this object type.
  private static final int[]    columnTypes   =
                                   { 0, 0, 105};
  /**
   * The empty third name is never looked up; the other entries are resource bundle keys.
   */
  private static final String[] columnNames   =
                                   { "SCHEMA", "OBJECT_NAME", ""};
  // 1 = not sorted, 2 = ascending, 3 = descending
  private int[] sortingStatus   = {
                                   1,
                                   1,
                                   1 };

  // Identify the vectors with respect to object type here:
  private Vector                m_objects            = null;
  private Vector                m_selectedObjects    = null;
  
  // CTOR
  public SchemaObjectDataSource(Vector objs)
  {
    super();
    
    m_objects = objs;
  }

  /**
   * Attempt to set a new object vector.
   */
  public void setObjects(Vector objs)
  {
    // Replacing the rows reapplies the current sort, if there is one.
    m_objects = objs;
    resort();
  }

  public int getColumnCount()
  {
    return(columnTypes.length);
  }

  public int getColumnType(int columnIndex)
  {
    return(columnTypes[columnIndex]);
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                                  this.getLocale());
    String[]       newcol = new String[columnNames.length];
    
    for (int i=0; i<columnNames.length; i++) {
      if (columnNames[i].equals("")) {
        newcol[i] = "";
      } else {
        newcol[i] = rb.getString(columnNames[i]);
      }
    }
    
    return(newcol);
    
  }
  
  public static void setColumnObjectTypeHeader(String objTypeHdr) {
  	
	// columnNames is static, so this header applies to every instance. getColumnNames later uses
	// the value as a bundle key.
	columnNames[OBJECT_NAME_COL] = objTypeHdr;
	
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return(sortingStatus[columnIndex]);
  }

  public int getRowCount()
  {
    if (m_objects == null)
      return(0);
    else
      return(m_objects.size());
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    DestSchemaAndObject object = (DestSchemaAndObject) m_objects.elementAt(rowIndex);

    String              objName = object.getObjectName();
    String		schema = object.getSchema();
  
    // Column 2 is a combined display string built with prepForDisplay; any other index yields
    // null.
    if (columnIndex == SCHEMA_COL)
    {
      return (schema);
    }
    else if (columnIndex == 1)
      return (objName);
    else if (columnIndex == 2)
      return (BeanUtils.prepForDisplay(schema) + "." + BeanUtils.prepForDisplay(objName));
    else
      return (null);
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    m_objects.setElementAt(obj, rowIndex);
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // always read only
    return (true);
  }

  public void sort(int columnIndex, boolean ascending)
  {
    // This sorts m_objects in place, so row indexes used for selection shift after a sort.
    Collections.sort(m_objects, new RowComparator(columnIndex, ascending));

    // Only one column carries a direction at a time; resort relies on this.
    for (int i = 0; i < sortingStatus.length; i++){
      sortingStatus[i] = 1;
    }
    sortingStatus[columnIndex] = (ascending) ? 2 : 3;
  }

  // A re-sort given a new schema object vector:
  private void resort()
  {
    // At most one entry differs from 1, and that entry is the active sort. If none does, the row
    // order is kept.
    for (int i = 0; i < sortingStatus.length; i++)
    {
      if (sortingStatus[i] == 1)
        continue;
      sort(i, sortingStatus[i] == 2);
      break;
    }
  }

  /**
   * Implements the metadata logic for setting the selected parameters of the request within the bean.
   * Can handle multiple page model.   
   *
   * @param request the http request
   * @param prefix  String prefix for the param
   * @param IndexOfFirstVisibleRow index of the first row shown on the current page.
   */
  public void setSelectedRows(HttpServletRequest request, String prefix,
     int IndexOfFirstVisibleRow)
  {
    final String SELECTED = "selected";
    // "<prefix>:length" holds the number of rows on the page. If it is absent, no rows are
    // deselected.
    String lengthParams = request.getParameter(prefix + ":length");

    // get number of rows displayed for this page
    int length = 0;
    if (lengthParams != null)
    {
      length = Integer.parseInt(lengthParams);
    }

    // collect the indexes of all rows shown on this page; checked rows are
    // removed below and whatever remains gets deselected, so unchecked
    // boxes are detected
    Vector temp1 = new Vector();

    for (int i =0; i < length ; i++)
    {
      // Indexes are stored as absolute strings so they match the remove call below.
      temp1.addElement(Integer.toString(i + IndexOfFirstVisibleRow));
    }

    // now get all the parameter names from the request
    Enumeration params = request.getParameterNames();
    while (params.hasMoreElements())
    {
      // get the name of the parameter e.g. Snapshot:selected:0
      String name = (String) params.nextElement();

      // tokenize the name
      StringTokenizer tokenizer = new StringTokenizer(name, ":");

      // in selected parameter, the first token is prefix
      if (prefix.equals(tokenizer.nextToken())) {
        // second token is always "selected"
        if (SELECTED.equals(tokenizer.nextToken()))
        {
          // the parameter value is the index of the row on the page
          String rownum = request.getParameter(name);
          // The value is page-relative, and adding the offset gives the index into m_objects. For
          // example, value 3 on a page starting at 20 marks row 23.
          int    index  = Integer.parseInt(rownum) + IndexOfFirstVisibleRow;
          // mark the row selected and drop it from the deselect list
          temp1.remove(Integer.toString(index));
        
          ((DestSchemaAndObject) m_objects.elementAt(index)).isSelected = true;
        }
      }
    }
    
    // Deselect the rest of the items
    params = temp1.elements();
    // Rows on this page that were left unchecked are deselected; rows on other pages keep their
    // state.
    while (params.hasMoreElements())
    {
      String rownum = (String)params.nextElement();
      int    index  = Integer.parseInt(rownum);
      ((DestSchemaAndObject) m_objects.elementAt(index)).isSelected = false;
    }
  }

  /**
   * Rebuilt on every call from the isSelected flags, in row order.
   */
  public Vector getSelectedObjects()
  {
    // Reset the selected table objects vector, and alter it.
    m_selectedObjects = new Vector();
    DestSchemaAndObject currentObj;
    int size=m_objects.size();
    for (int i = 0; i < size ; i++)
    {
      currentObj = (DestSchemaAndObject) m_objects.elementAt(i);
      if (currentObj.isSelected)
      {
        // indexOf uses equals, so rows that are equal are listed only once.
        if (m_selectedObjects.indexOf(currentObj) < 0)
          m_selectedObjects.addElement(currentObj);
      }
    }
    return (m_selectedObjects);
  }

  public ArrayList getSelection(int IndexOfFirstVisibleRow)
  {
    //create an ArrayList to store the status for selected for each table on current page
    ArrayList selected = new ArrayList();
    
    //start from the first displayed row; a page holds at most 10 rows
    int index = IndexOfFirstVisibleRow;
    
    // A page holds at most 10 rows. With 25 rows and offset 20, 5 entries are returned; an offset
    // past the end gives an empty list.
    if (m_objects.size() - index > 10) {
    	for (int i =0; i < 10; i++) {
  
      	  HashMap hm = new HashMap();	

      	  if (((DestSchemaAndObject)m_objects.elementAt(index+i)).isSelected) {
      	  	
           hm.put("selected", new Boolean(true));	  	
          } else {
          	
           hm.put("selected", new Boolean(false));	
          }
          
          selected.add(hm);
      	}
    } else {
    	
      int len = m_objects.size() - index;
      
      for (int i =0; i < len; i++) {
	  
      	  HashMap hm = new HashMap();
	  
      	  if (((DestSchemaAndObject)m_objects.elementAt(index+i)).isSelected) {
      	  	
           hm.put("selected", new Boolean(true));	  	
          } else {
          	
           hm.put("selected", new Boolean(false));	
          }
          
          selected.add(hm);
      }
    }

    return selected;
  }

  public String getSelectedObjectNames()
  {
    Vector  selobj = getSelectedObjects();
    StringBuffer   names  = new StringBuffer();
    String  tmp;
    for (int k = 0; k < selobj.size(); k++)
    {
      if (names.length() != 0)
      {
        names.append(",");
      }
      // Return schema.object pairs
      tmp = ((DestSchemaAndObject)selobj.elementAt(k)).getSchema() + "." + BeanUtils.prepForDisplay(((DestSchemaAndObject)selobj.elementAt(k)).getObjectName());

      names.append(tmp);
    }
    // A trailing comma follows the last pair whenever anything is selected, e.g. "S.A,S.B,".
    if (selobj.size() > 0)
      names.append(",");
    return (names.toString());
  }

  class RowComparator implements Comparator
  {
    private int     columnIndex;
    private boolean ascending;

    public RowComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }

    /**
     * Descending order swaps the arguments. isObj is true only for the object-name column, so
     * columns 0 and 2 compare the same way.
     */
    public int compare(Object o1, Object o2)
    {
      DestSchemaAndObject obj1 = (DestSchemaAndObject)o1;
      DestSchemaAndObject obj2 = (DestSchemaAndObject)o2;
      final boolean isObj = (columnIndex == OBJECT_NAME_COL);
      if (ascending)
        return (obj1.compare(obj2, isObj));
      else
        return (obj2.compare(obj1, isObj));
    }

    public boolean equals(Object obj)
    {
      if (obj instanceof RowComparator)
      {
        RowComparator c = (RowComparator) obj;
        return (c.columnIndex == columnIndex
               && c.ascending == ascending);
      }
      else
        return (false);
    }
  }

}
