/*
 * Supplies the English labels, validation errors and change notice of the resource plan directive
 * pages through ListResourceBundle lookups on this table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * English messages of the resource plan directive pages; the root of the locale bundles beside it.
 */
public class RsrcDirectiveMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * No row takes a placeholder. EMPHASIS, PRIORITY, UNLIMITED, NULL and HOME map to their own
   * names, so their shown text equals the key unless a locale bundle overrides it.
   */
  static final Object[][] contents =
  {
    {"GENERAL"               , "General"},
    {"DESCRIPTION_PROMPT"    , "Description"},
    {"GROUP_DIRECTIVE"       , "Group Directive"},
    {"CPU_METHOD_PROMPT"     , "CPU Method"},
    {"EMPHASIS"              , "EMPHASIS"},
    {"PRIORITY"              , "PRIORITY"},
    {"UNLIMITED"             , "UNLIMITED"},
    {"NULL"                  , "NULL"},
    {"HOME"                  , "HOME"},
    {"NAME_ERROR"            , "A group directive name must be given."},
    {"NAME_SPACE_ERROR"      , "The group directive name cannot contain spaces."},
    {"DUP_NAME_ERROR"        , "A group directive with this name already exists."},
    {"DIRECTIVE_DELETE_ERROR", "A group directive owned by a plan cannot be deleted."},
    {"DIRECTIVE_MODIFIED_MSG", "The resource group directive was changed."}
  };
}
