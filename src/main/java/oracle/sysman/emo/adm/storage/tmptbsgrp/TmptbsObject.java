package oracle.sysman.emo.adm.storage.tmptbsgrp;

/**
 * A temporary tablespace of a group: its name and size. Tablespaces are ordered by name.
 */
public class TmptbsObject implements Comparable
{
  public String name;
  public int size;

  public int compareTo(Object other)
  {
    return name.compareTo(((TmptbsObject)other).name);
  }
}
