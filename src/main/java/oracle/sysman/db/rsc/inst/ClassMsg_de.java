/*
 * Gives the German texts for the same keys as ClassMsg, as the resource bundle
 * ResourceBundle.getBundle chooses for a German locale. Lookup first checks more specific names
 * such as ClassMsg_de_DE and then this class. Any key not found here is taken from the base
 * ClassMsg through the parent chain.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Contains literal umlauts, so the compiler must read the source in the encoding the file was
 * saved in, or these texts turn into garbled characters.
 */
public class ClassMsg_de extends ListResourceBundle
{
  /**
   * Hands back the same static array each time rather than building a new one.
   */
  public Object[][] getContents()
    {return contents;}
  
  /**
   * ERROR and the parenthesized logging tokens OFF, RUNS and FULL are kept in English here,
   * matching the base bundle. The trailing comma after the last row is allowed in a Java array
   * initializer and adds no entry.
   */
  static final Object[][] contents = 
  {
    {
      ClassMsgID.JOB_CLASSES,
        "Scheduler Job-Klassen"},
    {
      ClassMsgID.JOB_CLASS,
        "Job-Klasse"},
    {
      ClassMsgID.CREATE_JOB_CLASS,
        "Job-Klasse erstellen"},
    {
      ClassMsgID.VIEW,
        "Anzeigen"},
    {
      ClassMsgID.EDIT,
        "Bearbeiten"},
    {
      ClassMsgID.DELETE,
        "Löschen"},
    {
      ClassMsgID.CREATE_LIKE,
        "Ähnliche erstellen"},
    {
      ClassMsgID.NAME,
        "Name"},
    {
      ClassMsgID.RSC_CON_GRP,
        "Ressourcen-Nutzungsgruppe"},
    {
      ClassMsgID.SERVICE,
        "Service-Name"},
    {
      ClassMsgID.COMMENTS,
        "Kommentare"},
    {
      ClassMsgID.EDIT_JOB_CLASS,
        "Job-Klasse bearbeiten:"},
    {
      ClassMsgID.VIEW_JOB_CLASS,
        "Job-Klasse anzeigen:"},
    {
      ClassMsgID.RELATED_LINK,
        "Zugehöriger Link:"},
    {
      ClassMsgID.JOBS,
        "Jobs"},
    {
      ClassMsgID.GENERAL,
        "Allgemein"},
    {
      ClassMsgID.ERROR,
        "ERROR"},
    {
      ClassMsgID.NO_ITEM_FOUND,
        "Kein Element gefunden"},
    {
      ClassMsgID.NAME_SPECIFY,
        "Name muss angegeben werden"},
    {
      ClassMsgID.CLASS_DESC,
        "Eine Job-Klasse definiert Ressourcen-Nutzungsgruppen, in denen ein Job ausgeführt wird. Mit einem Ressourcenplan in einem Fenster kann ein DBA Ressourcen unter verschiedenen Ressourcengruppen und zwischen verschiedenen Job-Klassen zuweisen."},
    {
      ClassMsgID.SEARCH_SEL_RSCGRP,
        "Suchen und Auswählen: Ressourcen-Nutzungsgruppe"},
    {
      ClassMsgID.FORCE_DROP,
        "Löschen erzwingen"},
    {
      ClassMsgID.NO_CLASSES_FOUND,
        "Keine Klassen gefunden"},
    {
      ClassMsgID.SEL_RCG_DESC,
        "Klicken Sie, um die Ressourcen-Nutzungsgruppe auszuwählen"},
    {
      ClassMsgID.CREATE,
        "Erstellen"},
    {
      ClassMsgID.DESCRIPTION,
        "Beschreibung"},
    {
      ClassMsgID.LOGGING_LEVEL,
        "Logging-Ebene"},
    {
      ClassMsgID.OFF,
        "Kein Logging (OFF)"},
    {
      ClassMsgID.RUNS,
        "Nur Job-Ausführungen protokollieren (RUNS)"},
    {
      ClassMsgID.FULL,
        "Alles protokollieren (FULL)"},
    {
      ClassMsgID.FORCE_YES,
        "Löschen Sie die Klasse und alle abhängigen Objekte werden deaktiviert."},
    {
      ClassMsgID.FORCE_NO,
        "Wenn abhängige Objekte vorhanden sind, wird der Job nicht gelöscht."},

    {
      ClassMsgID.LOG_HISTORY,
        "Log-Erhaltungsdauer (Tage)"},
    
  };
}
