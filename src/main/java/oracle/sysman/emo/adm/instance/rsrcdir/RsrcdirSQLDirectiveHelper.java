package oracle.sysman.emo.adm.instance.rsrcdir;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 *  RsrcdirSQLDirectiveHelper:  provides a helper class for obtaining
 *  a collection of RsrcdirDirectiveAttributes.
 *
 */
public class RsrcdirSQLDirectiveHelper extends SQLHelper
{

  private Vector m_directives = null;
  private String m_planName = null;

  /**
   *  Constructor
   *
   */
  public RsrcdirSQLDirectiveHelper()
  {
  }
  
  /**
   *  Constructor
   *
   */
  public RsrcdirSQLDirectiveHelper( EMConnection conn )
  {
   super(conn);
  }

  /**
   * Sets the directive collection; this is a vector of RsrcdirDirectiveAttributes.
   *
   * @see #getDirectives
   *
   */
  public void setDirectives( Vector directives )
  {
    m_directives = directives;
  }

  /**
   * Gets the directive collection; this is a vector of RsrcdirDirectiveAttributes.
   *
   * @see #setDirectives
   *
   */
  public Vector getDirectives( )
  {
    return m_directives;
  }

    /**
   * Sets the plan name
   *
   * @see #getPlanName
   *
   */
  public void setPlanName( String planName )
  {
    m_planName = planName;
  }

  /**
   * Gets the plan name 
   *
   * @see #setPlanName
   *
   */
  public String getPlanName( )
  {
    return m_planName;
  }
  
  
  /**
   *  gets a collection of RsrcdirDirectiveAttributes from the result set.
   *
   */
  protected Object getFromResultSet( ) throws SQLException
  {
    if( null == m_directives )
      return null;

    if( null == m_planName )
      return null;

    while( m_result.next() )
    {
      RsrcdirDirectiveAttributes d = new RsrcdirDirectiveAttributes( getPlanName() );

      d.description = m_result.getString(12);
      d.active_time_in_call = getDirectiveInt(m_result.getString(11));
      d.active_time_in_call_switch = m_result.getString(19);
      d.end_call_switch = m_result.getString(19);
      d.use_active_time_estimate = new Boolean(m_result.getString(11));
      d.active_time_in_group = getDirectiveInt(m_result.getString(11));
      d.active_time_in_group_switch = m_result.getString(19);
      d.connect_time = getDirectiveInt(m_result.getString(11));
      d.connect_time_switch = m_result.getString(19);
      d.idle_time_in_group = getDirectiveInt(m_result.getString(11));
      d.idle_time_in_group_switch = m_result.getString(19);
      d.idle_blocker_time = getDirectiveInt(m_result.getString(11));
      d.group_max_sessions = getDirectiveInt(m_result.getString(11));
      d.target_undo_quota = getDirectiveInt(m_result.getString(11));
      d.parallel_degree_limit = getDirectiveInt(m_result.getString(11));
      d.private_memory_target = getDirectiveInt(m_result.getString(11));
      d.undo_quota = getDirectiveInt(m_result.getString(11));
      d.temp_quota = getDirectiveInt(m_result.getString(11));
      d.active_session_limit = getDirectiveInt(m_result.getString(11));

      m_directives.addElement( d );
    }
    return m_directives;
  }

  /**
   *  gets int data from directive
   *
   * @param rawData the data received
   */
  private int getDirectiveInt(String rawData)
  {
    int data = -1;
    if( null!= rawData)
      data = Integer.parseInt( rawData );
    return data;
  }
  

} // end of RsrcdirSQLDirectiveHelper
