/*
 * Holds one error's line, column and text. For example, toString gives "Line # = 3 Column # = 7
 * Error Text = x".
 */
package oracle.sysman.emo.adm.schema.java.javaclass;

public class ObjectError
{
   public short lineNum;
   public short columnNum;
   public String errorText;
   public ObjectError(short _lineNum, short _columnNum, String _text)
   {
      lineNum = _lineNum;
      columnNum = _columnNum;
      errorText = _text;
   }
   public String toString()
   {
      return "Line # = " + lineNum + " Column # = " + columnNum + " Error Text = " + errorText;
   }
}
