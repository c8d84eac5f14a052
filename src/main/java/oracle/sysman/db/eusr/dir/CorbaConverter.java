package oracle.sysman.db.eusr.dir;

import java.io.Serializable;

/**
 * Base of the directory value records (attributes, names, mappings, options) that are handed
 * between the pages and the directory administrator.
 */
public class CorbaConverter implements Serializable
{
}
