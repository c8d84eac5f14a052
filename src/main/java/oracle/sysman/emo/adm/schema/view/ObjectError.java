/*
 * Holds one compile error for a view as line, column and message, and toString formats all three
 * for display.
 */
package oracle.sysman.emo.adm.schema.view;

public class ObjectError 
{
	public short 	lineNum;
	public short 	columnNum;
	public String 	errorText;
	
	public ObjectError(short line, short column,String text) 
	{
		lineNum = line;
		columnNum = column;
		errorText = text;
	}
	
	public String toString() 
	{
		return 	"Line # = " +  lineNum +
				" Column # = " + columnNum +  
				" Error Text = " + errorText;
		
	}
}
