/*
 * Adds nothing to SchemaAttributes; serves under its own name here.
 */
package oracle.sysman.emo.util.sqlaccess;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

public class SqlAccessAttributes extends SchemaAttributes
{
}
