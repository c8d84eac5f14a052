package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emo.adm.schema.utilities.IOTAttributes;

/**
 * The index-organization values of a table.
 */
public class TableIOTAttributes extends IOTAttributes
{
}
