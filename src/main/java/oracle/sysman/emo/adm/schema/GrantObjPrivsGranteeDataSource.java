/*
 * Presents a Vector of Grantee objects as a read-only two-column table of name and type, with
 * headers localized from the DBObjectMsg bundle. The constructor keeps the caller's Vector by
 * reference, so sort reorders that list in place and getGrantees returns the same reordered list.
 * sortingStatus records the one column last sorted and its direction, which getColumnSortingStatus
 * reports per column.
 */
package oracle.sysman.emo.adm.schema;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class GrantObjPrivsGranteeDataSource
  extends AbstractTwoDDataSource
{
  private static final int userColumnTypes[] =
    {
      0,
      0
    };

  /**
   * These are resource keys rather than display text; getColumnNames looks each one up for the
   * current locale and skips the lookup for an empty key.
   */
  private static final String userColumnNames[] =
    {
      "NAME", "TYPE"
    };

  // 1 = not sorted, 2 = ascending, 3 = descending
private int sortingStatus[] =
  {
    1, 1
  };

private final int COLUMN_COUNT = 2;

private Vector m_grantees = new Vector();

  public GrantObjPrivsGranteeDataSource( Vector objects )
  {
    // Not copied, so later sorts reorder the caller's Vector too.
    m_grantees = objects;
  }

  public int getColumnCount()
  {
    return COLUMN_COUNT;
  }

  public int getColumnType( int columnIndex )
  {
    return userColumnTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle( DBObjectMsg.class.getName(),
                                                 getLocale() );
    String[] newcol = new String[userColumnNames.length];

    for( int i = 0; i < userColumnNames.length; i++ )
      if( userColumnNames[i].equals( "" ) )
        newcol[i] = "";
      else
        newcol[i] = rb.getString( userColumnNames[i] );

    return newcol;
  }

  public int getColumnSortingStatus( int columnIndex )
  {
    return sortingStatus[columnIndex];
  }

  public int getRowCount()
  {
    return m_grantees.size();
  }

  public Vector getGrantees()
  {
    return m_grantees;
  }

  public Object getDataAt( int rowIndex, int columnIndex )
  {
    switch( columnIndex )
    {
    case 0:
      // Rows are read by position, so each element must be a Grantee and rowIndex must be below
      // getRowCount.
      return ( (Grantee) m_grantees.elementAt( rowIndex ) ).getName();

    case 1:
      return ( (Grantee) m_grantees.elementAt( rowIndex ) ).getType();

    default:
      return null;
    }
  }

  public boolean isReadOnly( int rowIndex, int columnIndex )
  {
    return true;
  }

  /**
   * Every status is reset to 1 first so that at most one column is marked; for example, sort(1,
   * false) leaves {1, 3}.
   */
  public void sort( int columnIndex, boolean ascending )
  {
    Collections.sort( m_grantees, new RowComparator( columnIndex, ascending ) );

    for( int i = 0; i < sortingStatus.length; i++ )
      sortingStatus[i] = 1;

    sortingStatus[columnIndex] = ( ascending ? 2 : 3 );
  }

  private void resort()
  {
    for( int i = 0; i < sortingStatus.length; i++ )
    {
      if( sortingStatus[i] != 1 )
      {
        // Status 2 maps back to ascending and 3 to descending; only the first marked column is
        // sorted again.
        sort( i, sortingStatus[i] == 2 );
        break;
      }
    }
  }


  class RowComparator
    implements Comparator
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
      Grantee obj1 = (Grantee) o1;
      Grantee obj2 = (Grantee) o2;
      boolean isSchema = columnIndex == 0;

      if( ascending )
      {
        if( isSchema )
          return obj1.getName().compareTo( obj2.getName() );
        else
          return obj1.getType().compareTo( obj2.getType() );
      }
      else
      {
        // Descending order swaps the operands instead of negating the result.
        if( isSchema )
          return obj2.getName().compareTo( obj1.getName() );
        else
          return obj2.getType().compareTo( obj1.getType() );
      }
    }

    public boolean equals( Object obj )
    {
      if( !( obj instanceof RowComparator ) )
        return false;

      RowComparator c = (RowComparator) obj;

      return ( c.columnIndex == columnIndex ) && ( c.ascending == ascending );
    }
  }
}
