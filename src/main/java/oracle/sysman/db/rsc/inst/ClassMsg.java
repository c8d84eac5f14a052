/*
 * Supplies the English display strings for the job class screens as a Java resource bundle, keyed
 * by the string constants of ClassMsgID. ResourceBundle.getBundle with base name ClassMsg loads
 * this class as the last fallback. The language classes such as ClassMsg_de get it as their
 * parent, so any key they do not define resolves here.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Must stay public with a no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates the class by reflection from its name.
 */
public class ClassMsg extends ListResourceBundle
{
  /**
   * Returns the same static table on every call, and ListResourceBundle reads it to build its key
   * lookup.
   */
  public Object[][] getContents()
    {return contents;}
  
  /**
   * Each row is a key followed by its text. A key that is requested but absent from every bundle
   * in the chain makes getString throw MissingResourceException.
   */
  static final Object[][] contents = 
  {
    {
      ClassMsgID.JOB_CLASSES,
        "Scheduler Job Classes"},
    {
      ClassMsgID.JOB_CLASS,
        "Job Class"},
    {
      ClassMsgID.CREATE_JOB_CLASS,
        "Create Job Class"},
    {
      ClassMsgID.VIEW,
        "View"},
    {
      ClassMsgID.EDIT,
        "Edit"},
    {
      ClassMsgID.DELETE,
        "Delete"},
    {
      ClassMsgID.CREATE_LIKE,
        "Create Like"},
    {
      ClassMsgID.NAME,
        "Name"},
    {
      ClassMsgID.RSC_CON_GRP,
        "Resource Consumer Group"},
    {
      ClassMsgID.SERVICE,
        "Service Name"},
    {
      ClassMsgID.COMMENTS,
        "Comments"},
    {
      ClassMsgID.EDIT_JOB_CLASS,
        "Edit Job Class:"},
    {
      ClassMsgID.VIEW_JOB_CLASS,
        "View Job Class:"},
    {
      ClassMsgID.RELATED_LINK,
        "Related Link: "},
    {
      ClassMsgID.JOBS,
        "Jobs"},
    {
      ClassMsgID.GENERAL,
        "General"},
    {
      ClassMsgID.ERROR,
        "ERROR"},
    {
      ClassMsgID.NO_ITEM_FOUND,
        "No item found."},
    {
      ClassMsgID.NAME_SPECIFY,
        "Name must be specified"},
    {
      ClassMsgID.CLASS_DESC,
        "A job class defines the resource consumer group in which a job will run. Using a resource plan in a window, a DBA can allocate resources among different resource groups and between different job classes."},
    {
      ClassMsgID.SEARCH_SEL_RSCGRP,
        "Search and Select: Resource Consumer Group"},
    {
      ClassMsgID.FORCE_DROP,
        "Force Drop"},
    {
      ClassMsgID.NO_CLASSES_FOUND,
        "No classes found"},
    {
      ClassMsgID.SEL_RCG_DESC,
        "Click to select resource consumer group"},
    {
      ClassMsgID.CREATE,
        "Create"},
    {
      ClassMsgID.DESCRIPTION,
        "Description"},
    {
      ClassMsgID.LOGGING_LEVEL,
        "Logging Level"},
    {
      ClassMsgID.OFF,
        "No logging (OFF)"},
    {
      ClassMsgID.RUNS,
        "Log job runs only (RUNS)"},
    {
      ClassMsgID.FULL,
        "Log everything (FULL)"},
    {
      ClassMsgID.FORCE_YES,
        "Drop the class and all the dependent objects will be disabled."},
    {
      ClassMsgID.FORCE_NO,
        "If there are dependent objects, it will not be dropped."},

    {
      ClassMsgID.LOG_HISTORY,
        "Log Retention Period (Days)"},
  };
}
