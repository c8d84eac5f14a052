package oracle.sysman.emo.adm;

import java.util.Hashtable;

/**
 * A bean that checks its own values; each error found is put in the table, keyed by field.
 */
public interface Validation
{
  public void validate(Hashtable errors);
}
