package oracle.sysman.emo.util.rec.ftb;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Thrown when a table name given for flashback is not valid; the message names it.
 */
public class InvalidTableNameException extends Exception
{
  public InvalidTableNameException(ResourceBundle recoveryBundle, String tableName)
  {
    super(MessageFormat.format(recoveryBundle.getString("INVALID_TABLE_NAME"), new Object[] {tableName}));
  }
}
