package oracle.sysman.db.dg.util;

import java.io.Serializable;

/**
 * One entry of the list of databases that a Data Guard configuration enumerates: its name and
 * site id.
 */
public class EnumInfo implements Serializable
{
  public String name = "";
  public String id = "";
}
