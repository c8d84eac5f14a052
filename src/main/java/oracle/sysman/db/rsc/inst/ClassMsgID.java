/*
 * Holds the lookup keys shared by ClassMsg and its language variants, each a string equal to its
 * own constant name. The bundles match requests against these values by string equality, so a
 * value changed here changes in every table that references the constant.
 */
package oracle.sysman.db.rsc.inst;

/**
 * As compile-time constants these values are copied into the classes that use them, so changing
 * one requires recompiling those classes as well.
 */
public class ClassMsgID
{
  public static final String JOB_CLASSES = "JOB_CLASSES";
  public static final String JOB_CLASS = "JOB_CLASS";
  public static final String CREATE_JOB_CLASS = "CREATE_JOB_CLASS";
  public static final String VIEW = "VIEW";
  public static final String EDIT = "EDIT";
  public static final String DELETE = "DELETE";
  public static final String CREATE_LIKE = "CREATE_LIKE";
  public static final String NAME = "NAME";
  public static final String RSC_CON_GRP = "RSC_CON_GRP";
  public static final String SERVICE = "SERVICE";

  public static final String COMMENTS = "COMMENTS";
  public static final String EDIT_JOB_CLASS = "EDIT_JOB_CLASS";
  public static final String VIEW_JOB_CLASS = "VIEW_JOB_CLASS";
  public static final String RELATED_LINK = "RELATED_LINK";
  public static final String JOBS = "JOBS";
  public static final String GENERAL = "GENERAL";
  public static final String ERROR = "ERROR";
  public static final String NO_ITEM_FOUND = "NO_ITEM_FOUND";
  
  public static final String NAME_SPECIFY = "NAME_SPECIFY"; 
  public static final String CLASS_DESC = "CLASS_DESC";
  public static final String SEARCH_SEL_RSCGRP = "SEARCH_SEL_RSCGRP";
  public static final String FORCE_DROP = "FORCE_DROP";
  public static final String NO_CLASSES_FOUND = "NO_CLASSES_FOUND";

  public static final String SEL_RCG_DESC = "SEL_RCG_DESC";
  
  public static final String CREATE = "CREATE";
  public static final String DESCRIPTION = "DESCRIPTION";
  public static final String LOGGING_LEVEL = "LOGGING_LEVEL";
  /**
   * Keys for the labels of the three logging level choices.
   */
  public static final String OFF= "OFF";
  public static final String RUNS= "RUNS";
  public static final String FULL= "FULL";
  
  /**
   * Keys for the texts that explain a drop with force and a drop without force.
   */
  public static final String FORCE_YES= "FORCE_YES";
  public static final String FORCE_NO= "FORCE_NO";
  public static final String LOG_HISTORY= "LOG_HISTORY";
  
}
