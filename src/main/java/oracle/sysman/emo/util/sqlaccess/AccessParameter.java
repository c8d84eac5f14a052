package oracle.sysman.emo.util.sqlaccess;

/**
 * Represents a single parameter for the access program.
 * Handles comparing against defaults, etc.
 */
public class AccessParameter
{

  private String m_name = null;
  private String m_value = null;
  private String m_default_value = null;
  private boolean m_value_changed = false;
  private int  m_type ; // one of the parameter types in AccessParameterConstants
  private boolean m_selected = false;
  private String m_msgid = null;


  /**
   * Leaves the name null and the type 0, which equals WORKLOAD_PARAM.
   */
  public AccessParameter( )
  {

  }

  public AccessParameter( String name, String default_value, int param_type, boolean selection)
  {
    m_name = name;
    m_default_value = default_value;
    m_value_changed = false;
    m_type = param_type;
    m_selected = selection;
    m_msgid = null;

  }
  public AccessParameter( String name, String default_value, 
                          int param_type, boolean selection, String msg )
  {
    m_name = name;
    m_default_value = default_value;
    m_value_changed = false;
    m_type = param_type;
    m_selected = selection;
    m_msgid = msg;

  }

  public String getName( )
  {
    return m_name;
  }

  /** Returns true if the parameter has no value or its value is the default value, false otherwise
   */
  public boolean isDefault( )
  {
    // A null value counts as default. A set value is never default when the default itself is
    // null.
    if ( m_value == null )
    {
      return true;
    }
    else if ( m_default_value != null && m_value.equals( m_default_value ) )
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public String getDefaultValue( )
  {
    return m_default_value;
  }

  /** Returns either the name of the parameter or the message identifier for its
   * message, to relate to the ResourceBundle values.
   */
  public String getMsgid( )
  {
    if ( m_msgid == null )
    {
      return m_name;
    }
    else
    {
      return m_msgid;
    }
  }

  /** Returns true if the value has been changed through setValue since
   *  construction or the last revertToDefault, otherwise false
   */
  public boolean hasValueChanged( )
  {
    // Stays true after a value is set back to the default text; only revertToDefault clears it.
    return m_value_changed;
  }

  public boolean getSelected( )
  {
    return m_selected ;
  }

  public void setSelected( boolean status )
  {
    m_selected = status;
  }
  public void revertToDefault( )
  {
    // Also deselects, even where the parameter was constructed as selected.
    m_value = null;
    m_value_changed = false;
    m_selected = false;
  }


  public String getValue( )
  {
    return m_value;
  }

  /** Simple accessor which returns the default value if the normal value is not set. 
   * @return a String representing the Parameter's current, or default, value
   */
  public String getValueOrDefault( )
  {
    if ( m_value == null )
      return m_default_value;
    else
      return m_value;
  }
  public int getType( )
  {
    return m_type;
  }

  public void setValue( String new_value)
  {
    // Null and "" both clear the value and deselect it, and each clear marks the value as changed.
    // Setting the current value again returns early with no change flagged.
    if ( new_value == null || new_value.equals( "" ) )
    {
      m_value = null;
      m_value_changed = true;
      m_selected = false;
    }
    else
    {
      // Ignore sets of the same value
      if( new_value.equals( m_value ) )  return;
      m_value = new_value;
      m_value_changed = true;
      m_selected = true;
    }
  }
  /** @param new_value the new value for the parameter */
  public void setValue( String new_value, boolean selected)
  {
    // The selection is applied before the same-value check, so it takes effect even when the value
    // itself is unchanged.
    m_selected = selected; 
    if ( new_value == null || new_value.equals( "" ) )
    {
      m_value = null;
      m_value_changed = true;
    }
    else
    {
      // Ignore sets of the same value
      if( new_value.equals( m_value ) )  return;
      m_value = new_value;
      m_value_changed = true;
    }
  }

}
