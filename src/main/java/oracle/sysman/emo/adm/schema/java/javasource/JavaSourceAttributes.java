package oracle.sysman.emo.adm.schema.java.javasource;

import java.util.Vector;

import oracle.sysman.emo.adm.schema.java.JavaObjectAttributes;

public class JavaSourceAttributes extends JavaObjectAttributes implements Cloneable{

  /**
   * Starts empty rather than null.
   */
  String source = ""; 
  Vector m_errors    = null;
  

  /**
   * no argument constructor
   */
  public JavaSourceAttributes()
  {
    m_schemaName = "";    
    setJavaSource (true);
  }

  /**
   * Returns a copy with its own list of errors and its own source text
   * @return Object the copy
   */
  public Object clone() {
    JavaSourceAttributes attr = null ;
    attr = (JavaSourceAttributes) super.clone();
    if (attr != null) {
        if ( m_errors != null ) {
            attr.m_errors = new Vector();
            int size = m_errors.size();
            for (int i=0 ; i< size ; i++ ) {
                ObjectError objError = (ObjectError) m_errors.elementAt(i);
                ObjectError newObjError = new ObjectError(objError.lineNum, 
                                                      objError.columnNum,
                                                      objError.errorText);
                attr.m_errors.addElement(newObjError);
            }
        }
        attr.source = new String(this.source);
    }
    return attr;
  }
  

    /**
    * Get Source code
    * @return String source code 
    */
    public String getSourceCode(){
        return source; 
    }

    /*
    * setter for source code
    */
    public void setSourceCode(String s) {
       source = s; 
    }
}
