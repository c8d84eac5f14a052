package oracle.sysman.emo.adm.schema.java.javasource;

/**
 * Stores information regarding any errors encountered by 
 * DBA_ERRORS during compilation of an object.
 */
public class ObjectError {

    /**
     * Line and column are stored as short values.
     */
    public short lineNum;
    public short columnNum;
    public String errorText; 
  
    public ObjectError (short line, short column,String text) {
        lineNum= line;
        columnNum = column;
        errorText= text;
    }

    public String toString() {
      // Gives output such as "Line # = 3 Column # = 7 Error Text = ...".
      return "Line # = " + lineNum + " Column # = " + columnNum + " Error Text = " + errorText;
    }
}
