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

  static final Object[][] contents =
  {
    {"GENERAL"               , "General"},
    {"DESCRIPTION_PROMPT"    , "Description"},
    {"GROUP_DIRECTIVE"       , "Group directive"},
    {"CPU_METHOD_PROMPT"     , "CPU method"},
    {"EMPHASIS"              , "Emphasis"},
    {"PRIORITY"              , "Priority"},
    {"UNLIMITED"             , "Unlimited"},
    {"NULL"                  , "Null"},
    {"HOME"                  , "Home"},
    {"NAME_ERROR"            , "Name error"},
    {"NAME_SPACE_ERROR"      , "Name space error"},
    {"DUP_NAME_ERROR"        , "Duplicate name error"},
    {"DIRECTIVE_DELETE_ERROR", "Directive delete error"},
    {"DIRECTIVE_MODIFIED_MSG", "Directive modified"}
  };
}
