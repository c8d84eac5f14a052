package oracle.sysman.emo.adm.storage.controlfile;

// this is representation of one record section entry of a controlfile
 public class ControlfileRecSecTuple
 {
  /**
   * All fields are display strings that start empty. The constructor stores its arguments as
   * given, nulls included.
   */
  public String m_type = "";
  public String m_size = ""; // total size
  public String m_total = "";   // number of records
  public String m_used = "";
  public String m_description = "";
  
  public ControlfileRecSecTuple()
  {
  }
  
  public ControlfileRecSecTuple(String type, String size, String total, 
                                String used, String description)
  {
    m_type = type;
    m_size = size;
    m_total = total;
    m_used = used;
    m_description = description;
  }
  
  /**
   * Return a String representation of all the attributes in this class.
   */
  public String
  toString()
  {
    // Every field but the last ends with a newline; the list's toString adds the final one.
    String output = "ControlfileRecSecTuple :";
    output = output + "  m_type = " + m_type + "\n";
    output = output + "  m_size = " + m_size + "\n";
    output = output + "  m_total = " + m_total + "\n"; 
    output = output + "  m_used = " + m_used + "\n";
    output = output + "  m_description = " + m_description;
    return output;
  }

 }
