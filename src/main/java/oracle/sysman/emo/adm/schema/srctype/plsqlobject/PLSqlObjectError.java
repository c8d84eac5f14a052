/*
 * One compile error of a PL/SQL object, a line and column position plus message text; toString
 * renders the line that getErrorsString joins.
 */
package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

public class PLSqlObjectError
{   
   public int lineNum;
   public int columnNum;
   public String errorText;

   public PLSqlObjectError(int line, int column, String text)
   {
       lineNum = line;
       columnNum = column;
       errorText = text;
   }

   public String toString() 
   { 
       return "Line # = " + lineNum + 
              " Column # = " + columnNum +
              " Error Text = " + errorText;
   }

}
