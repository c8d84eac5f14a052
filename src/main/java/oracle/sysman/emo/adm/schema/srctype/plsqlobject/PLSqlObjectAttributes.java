/*
 * Holds the editable state of a PL/SQL source object as public fields: its type string, validity
 * flag, compile errors and source text, which PLSqlObject and the SQL generator read directly.
 * diff compares the source text of two attribute sets, and clone gives each copy its own error
 * list so current and original attributes stay independent.
 */
package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.schema.SchemaAttributes;

public class PLSqlObjectAttributes extends SchemaAttributes
{
   /**
    * Set by the PLSqlObject constructor on the current attributes only; Package stores "PACKAGE".
    */
   public String plSqlObjectType;
   public boolean valid;
   public Vector errors = new Vector();
   /**
    * Starts as an empty string so appends and newline scans always have non-null text.
    */
   public String sourceCode = "";

   public String getPlSqlObjectType() { return plSqlObjectType; }
   public boolean isValid() { return valid; }
   public void setValid(boolean valid) { this.valid = valid; }

   public Vector getErrors() { return errors; }
   /**
    * Builds one "Line # = ... Column # = ... Error Text = ..." line per error, each ending in a
    * newline; an empty vector gives "".
    */
   public String getErrorsString()
   {
       int count = errors.size();
       String errorString = new String();
       for( int i=0; i<count; i++ )
       {
           PLSqlObjectError curr = (PLSqlObjectError)errors.elementAt(i);
           errorString += curr.toString() + "\n";
       }
       return errorString;
   }
   public int getErrorCount() { return errors.size(); }
   public void addError(PLSqlObjectError error) { errors.addElement(error); }
   public void removeAllErrors() { errors.removeAllElements(); }

   public String getSourceCode() { return sourceCode; }
   public void setSourceCode(String sourceCode) { this.sourceCode = sourceCode; }

   public void appendSourceCode(String sourceCode) { this.sourceCode += sourceCode; }

   /**
    * Returns true when the two sources match after carriage returns are removed and each passes
    * through yankEmptyLinesInFront; callers treat true as "nothing changed". For example, "a\r\nb"
    * and "a\nb" both become "a\nb" and compare equal.
    */
   public static boolean diff( Attributes curr, Attributes orig )
   {
      boolean isDiff = false;

      PLSqlObjectAttributes current = (PLSqlObjectAttributes)curr;
      PLSqlObjectAttributes original = (PLSqlObjectAttributes)orig;
      String origSource = SearchKeyUtils.yankCharFromString(original.getSourceCode(),
                                            '\r');
      String currSource = SearchKeyUtils.yankCharFromString(current.getSourceCode(),
                                            '\r');

      origSource = SearchKeyUtils.yankEmptyLinesInFront(origSource);
      currSource = SearchKeyUtils.yankEmptyLinesInFront(currSource);
      isDiff = origSource.equals(currSource);

      return isDiff;
   }

   /**
    * Gives the copy a new errors Vector holding new PLSqlObjectError objects, so adding, removing
    * or editing errors on one set leaves the other untouched.
    */
   public Object clone() {
     PLSqlObjectAttributes attr = null;
     int size = 0;

      attr = (PLSqlObjectAttributes)super.clone();

      if ( attr != null ) {
         if ( errors != null ) {
            attr.errors = new Vector();
            size = errors.size();

            for( int i = 0; i < size; i++ ) {
               PLSqlObjectError objError = (PLSqlObjectError)errors.elementAt(i);
               PLSqlObjectError newObjError =
                  new PLSqlObjectError(objError.lineNum,
                                       objError.columnNum,
                                       objError.errorText);
               attr.errors.addElement(newObjError);
            }
         }
      }

      return attr;
   }
}
