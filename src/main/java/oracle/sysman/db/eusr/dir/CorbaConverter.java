package oracle.sysman.db.eusr.dir;

import java.io.Serializable;

import oracle.sysman.euser.BaseDataRec;

/**
 * Base of the directory value records (attributes, names, mappings, options) that are handed
 * between the pages and the directory administrator; the string helpers they share come from
 * BaseDataRec, the base of the other directory records.
 */
public class CorbaConverter extends BaseDataRec implements Serializable
{
}
