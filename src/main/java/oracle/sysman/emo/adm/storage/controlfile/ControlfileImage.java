package oracle.sysman.emo.adm.storage.controlfile;

// this is representation of a controlfile image
public class ControlfileImage
{
  public String m_name = "";
  public String m_filepath = "";
  public String m_status = "";
  
  public ControlfileImage()
  {
  }
  
  public ControlfileImage(String name, String filepath, String status)
  {
    m_name = name;
    m_filepath = filepath;
    m_status = status;
  }
  
  /**
   * Return a String representation of all the attributes in this class.
   */
  public String
  toString()
  {
    String output = "ControlfileImage :";
    output = output + "  m_name = " + m_name + "\n";
    // A null path or status is left out of the output, but a null name still prints as "null". The
    // output has no trailing newline; the list's toString adds one per image.
    if (m_filepath != null)
    {
      output = output + "  m_filepath = " + m_filepath + "\n";
    }
    if (m_status != null)
    {
      output = output + "  m_status = " + m_status;
    }
    return output;
  }
}
