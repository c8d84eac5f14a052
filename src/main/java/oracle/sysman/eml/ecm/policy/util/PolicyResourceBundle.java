package oracle.sysman.eml.ecm.policy.util;

import java.util.ListResourceBundle;

/**
 * English texts of the policy pages that other pages link: the related link from a database's
 * invalid objects metric to the violations of its Invalid Objects policy rule.
 */
public class PolicyResourceBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "INV_OBJECT_VIO_NAME", "Invalid Objects Policy Violations" },
  };
}
