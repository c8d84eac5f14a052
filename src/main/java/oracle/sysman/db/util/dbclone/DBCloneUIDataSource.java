/*
 * Table model over a DBCloneDataSource that hides columns by table type and gives the selection
 * tables a fixed form value name. The constructor casts its argument to DBCloneDataSource and
 * keeps its type. isColumnHidden and getFormValueName call equals on that type, so it must not be
 * null.
 */
package oracle.sysman.db.util.dbclone;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * DBCloneUIDataSource
 */

public class DBCloneUIDataSource extends SimpleTableUIDataSource implements DBCloneConstants
{
  private String m_type = null;
  public DBCloneUIDataSource( TwoDDataSource twoDDataSource )
  {
    super( twoDDataSource );
    this.setIndexOfFirstVisibleRow( 0 );
    m_type = ( ( DBCloneDataSource ) twoDDataSource ).getType();
  }

  public boolean isColumnHidden( int column )
  {
    // For example, DF_TABLE hides columns 2 and 4, LF_TABLE 2 and 4, CF_TABLE 1 and 2, and
    // TF_TABLE 2 plus every column from 4 up; other types hide none.
    if ( ( ( m_type.equals( DF_TABLE ) ) || ( m_type.equals( TF_TABLE ) ) ) && column == 2 ) 
      return true;
    else if ( ( ( m_type.equals( DF_TABLE ) ) || ( m_type.equals( LF_TABLE ) ) ) && column == 4 )
      return true;
    else if ( ( ( m_type.equals( CF_TABLE ) ) ) && ( column == 2 || column == 1 ) )
      return true;
    else if ( ( ( m_type.equals( LF_TABLE ) ) ) && column == 2 ) 
      return true;
    else if ( ( ( m_type.equals( TF_TABLE ) ) ) && column >= 4 )
      return true;
    else
      return false;
  }
  public String getFormValueName( int column )
  {
    if ( m_type.equals( SELECT_DATABASE_TABLE ) || m_type.equals( SELECT_HOST_TABLE ) )
    {
      return "Hidden";
    }
    return super.getFormValueName( column );
  }
  public void setReadOnly( boolean value )
  {
    ( ( DBCloneDataSource )twoDDataSource ).setReadOnly( value );
  }
}
