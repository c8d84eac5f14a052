/*
 * Presents a Vector of Privilege objects as a read-only one-column table of privilege names, with
 * the header localized from the DBObjectMsg bundle. The constructor keeps the caller's Vector by
 * reference, so sort reorders that list in place and getPrivileges returns it in the new order.
 * sortingStatus records the direction of the last sort, which getColumnSortingStatus reports back.
 */
package oracle.sysman.emo.adm.schema;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class GrantObjPrivsPrivilegeDataSource extends AbstractTwoDDataSource
{
  private static final int privColumnTypes[] =
  {
    0
  };

  /**
   * A resource key looked up by getColumnNames, not the displayed header text.
   */
  private static final String privColumnNames[] =
  {
    "PRIVILEGE",
  };

  // 1 = not sorted, 2 = ascending, 3 = descending
  private int sortingStatus[] =
  {
    1, 1
  };

  private Vector m_privileges = new Vector();
  private final int COLUMN_COUNT = 1;


  public GrantObjPrivsPrivilegeDataSource( Vector objects )
  {
    // Not copied; sort reorders this caller-owned Vector in place.
    m_privileges = objects;
  }

  // return the list of privileges
  public Vector getPrivileges()
  {
    return m_privileges;
  }

  // get the number of columns
  public int getColumnCount()
  {
    return COLUMN_COUNT;
  }


  // get the column type
  public int getColumnType( int columnIndex )
  {
    // Only index 0 exists here, so any other index throws ArrayIndexOutOfBoundsException.
    return privColumnTypes[ columnIndex ];
  }


  // get the column names
  public String[] getColumnNames()
  {
    ResourceBundle rb =
          ResourceBundle.getBundle( DBObjectMsg.class.getName(),
                                   getLocale() );
    String[] newcol = new String [ privColumnNames.length ];

    for( int i = 0 ; i < privColumnNames.length ; i++)
    {
      if( privColumnNames[i].equals( "" ))
        newcol[i] = "";
      else
        newcol[i] = rb.getString( privColumnNames[i] );
    }

    return newcol;
  }


  // get the column sorting status
  public int getColumnSortingStatus( int columnIndex )
  {
    return sortingStatus[ columnIndex ];
  }


  // return the number of rows
  public int getRowCount()
  {
    return m_privileges.size();
  }


  // returns the data at each cell
  public Object getDataAt( int rowIndex, int columnIndex )
  {
    switch( columnIndex )
    {
    case 0:
      // Each element must be a Privilege, and rowIndex must be below getRowCount or
      // Vector.elementAt throws.
      return ((Privilege) m_privileges.elementAt( rowIndex ) ).getName();
    default:
      return null;
    }
  }


  // cells are never editable
  public boolean isReadOnly( int rowIndex, int columnIndex )
  {
    return true;
  }


  // sort the rows based on a column
  public void sort(int columnIndex, boolean ascending)
  {
    Collections.sort( m_privileges, new RowComparator( columnIndex, ascending ) );

    for ( int i = 0; i < sortingStatus.length ; i++)
      sortingStatus[i] = 1;
    // Resetting all entries to 1 first keeps a single column marked; for example, sort(0, true)
    // leaves {2, 1}.
    sortingStatus[ columnIndex ] = ( ascending ? 2 : 3 );
  }


  // re-applies the current sort, if any
  private void resort()
  {
    for( int i = 0; i < sortingStatus.length; i++ )
    {
      if( sortingStatus[i] != 1 )
      {
        // Status 2 means ascending, so the recorded direction is replayed on the first marked
        // column.
        sort( i, sortingStatus[i] == 2 );
        break;
      }
    }
  }

  // sorting rows
  class RowComparator implements Comparator
  {
    private int columnIndex;
    private boolean ascending;

    public RowComparator( int columnIndex, boolean ascending )
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }

    public int compare( Object o1, Object o2 )
    {
      // The comparator ignores columnIndex and always compares privilege names, since there is one
      // column.
      String priv1 = ((Privilege) o1).getName();
      String priv2 = ((Privilege) o2).getName();

      if( ascending )
      {
          return priv1.compareTo( priv2 );
      }
      else
      {
          // Descending order swaps the operands rather than negating the result.
          return priv2.compareTo( priv1 );
      }
    }

    public boolean equals( Object obj )
    {
      if ( !(obj instanceof RowComparator) )
        return false;
      else
      {
        RowComparator c = (RowComparator) obj;
        return (c.columnIndex == columnIndex) && (c.ascending == ascending) ;
      }
    }
  }
}
