/*
 * Defines the string keys that RsrcGroupMsg uses for its rows. Each constant's value equals its
 * field name, so a key reads the same as a constant or as a literal in a locale bundle. The class
 * holds only constants and has no methods.
 */
package oracle.sysman.db.rsc.inst;

/**
 * Keys of the Resource Consumer Group messages; each value is its constant's name.
 */
public class RsrcGroupMsgID
{
  /**
   * Each field is a compile-time constant, so the compiler copies its value into RsrcGroupMsg and
   * into any other class that reads it. A changed value reaches those classes only after they are
   * recompiled, and lookups must then use the new key everywhere.
   */
  public static final String GENERAL                       = "GENERAL";
  public static final String ROLES                         = "ROLES";
  public static final String ROLES_PROMPT                  = "ROLES_PROMPT";
  /**
   * CONSUMER_GROUP and CONSUMER_GROUP_PROMPT share the English text "Consumer Group" but stay
   * separate keys, so a locale bundle can word them differently.
   */
  public static final String CONSUMER_GROUP                = "CONSUMER_GROUP";
  public static final String CONSUMER_GROUP_NAME           = "CONSUMER_GROUP_NAME";
  public static final String CONSUMER_GROUP_PROMPT         = "CONSUMER_GROUP_PROMPT";
  public static final String DESCRIPTION_PROMPT            = "DESCRIPTION_PROMPT";
  public static final String USER                          = "USER";
  public static final String ADMIN_OPTION                  = "ADMIN_OPTION";
  public static final String INITIAL_GROUP                 = "INITIAL_GROUP";
  public static final String CURR_INITIAL_GROUP            = "CURR_INITIAL_GROUP";
  public static final String CURR_INIT_CONS_GROUP          = "CURR_INIT_CONS_GROUP";
  public static final String AVAILABLE_ROLES               = "AVAILABLE_ROLES";
  public static final String SELECTED_ROLES                = "SELECTED_ROLES";
  public static final String AVAILABLE_USERS               = "AVAILABLE_USERS";
  public static final String SELECTED_USERS                = "SELECTED_USERS";
  public static final String USERS                         = "USERS";
  public static final String SELECT_USERS_HDR              = "SELECT_USERS_HDR";
  public static final String SELECT                        = "SELECT";
  public static final String ADD                           = "ADD";
  public static final String DELETE                        = "DELETE";
  public static final String REMOVE                        = "REMOVE";
  /**
   * This and the next four keys name separate validation texts, one for each rule a group name can
   * break: empty, spaces, single quotes, a leading number, and a duplicate name.
   */
  public static final String NAME_ERROR                    = "NAME_ERROR";
  public static final String NAME_SPACE_ERROR              = "NAME_SPACE_ERROR";
  public static final String NAME_QUOTE_ERROR              = "NAME_QUOTE_ERROR";
  public static final String NAME_LEAD_NUMBER_ERROR        = "NAME_LEAD_NUMBER_ERROR";
  public static final String DUP_NAME_ERROR                = "DUP_NAME_ERROR";
  public static final String GROUP_DELETE_ERROR            = "GROUP_DELETE_ERROR";
  public static final String MANDATORY_GROUP_DELETE_ERROR  = "MANDATORY_GROUP_DELETE_ERROR";
  public static final String GROUP_MODIFIED_MSG            = "GROUP_MODIFIED_MSG";
  public static final String ENTER_SEARCH_FILTER_MSG       = "ENTER_SEARCH_FILTER_MSG";
  /**
   * Key of the one RsrcGroupMsg text that carries a placeholder, so only this lookup needs a
   * format argument.
   */
  public static final String NUM_SELECTED_TIP              = "NUM_SELECTED_TIP";
  public static final String RSRC_CONS_GROUP_MGMT          = "RSRC_CONS_GROUP_MGMT";
  public static final String RSRC_GROUP_SELECT_USERS_TITLE = "RSRC_GROUP_SELECT_USERS_TITLE";
  public static final String RSRC_GROUP_GENERAL_TITLE      = "RSRC_GROUP_GENERAL_TITLE";
  public static final String RSRC_GROUP_ROLES_TITLE        = "RSRC_GROUP_ROLES_TITLE";
  public static final String RSRC_GROUP_VIEW_TITLE         = "RSRC_GROUP_VIEW_TITLE";
  public static final String SCHEDULING_POLICY             = "SCHEDULING_POLICY";
  public static final String ROUND_ROBIN                   = "ROUND_ROBIN";
  public static final String RUN_TO_COMPLETION             = "RUN_TO_COMPLETION";
}
