/*
 * Supplies the Italian texts for the ClassMsg keys, picked by ResourceBundle.getBundle for an
 * Italian locale. getBundle caches loaded bundles, so this table is normally read once and then
 * reused. A key not listed here falls back to the base ClassMsg as parent.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * A change of wording needs only a text change here. Adding a new key means adding a constant to
 * ClassMsgID and a row to the base bundle; this class can then omit the row and still resolve the
 * key in English.
 */
public class ClassMsg_it extends ListResourceBundle
{
  /**
   * Returns the static table itself, and its rows are not copied before ListResourceBundle reads
   * them.
   */
  public Object[][] getContents()
    {return contents;}
  
  /**
   * ERROR keeps its English form, and the logging labels keep OFF, RUNS and FULL in parentheses,
   * as in the base bundle.
   */
  static final Object[][] contents = 
  {
    {
      ClassMsgID.JOB_CLASSES,
        "Classi di job scheduler"},
    {
      ClassMsgID.JOB_CLASS,
        "Classe di job"},
    {
      ClassMsgID.CREATE_JOB_CLASS,
        "Crea classe di job"},
    {
      ClassMsgID.VIEW,
        "Visualizza"},
    {
      ClassMsgID.EDIT,
        "Modifica"},
    {
      ClassMsgID.DELETE,
        "Elimina"},
    {
      ClassMsgID.CREATE_LIKE,
        "Crea con copia"},
    {
      ClassMsgID.NAME,
        "Nome"},
    {
      ClassMsgID.RSC_CON_GRP,
        "Gruppo di consumer di risorse"},
    {
      ClassMsgID.SERVICE,
        "Nome di servizio"},
    {
      ClassMsgID.COMMENTS,
        "Commenti"},
    {
      ClassMsgID.EDIT_JOB_CLASS,
        "Modifica classe di job:"},
    {
      ClassMsgID.VIEW_JOB_CLASS,
        "Visualizza classe di job:"},
    {
      ClassMsgID.RELATED_LINK,
        "Collegamento correlato: "},
    {
      ClassMsgID.JOBS,
        "Job"},
    {
      ClassMsgID.GENERAL,
        "Generale"},
    {
      ClassMsgID.ERROR,
        "ERROR"},
    {
      ClassMsgID.NO_ITEM_FOUND,
        "Nessun elemento trovato."},
    {
      ClassMsgID.NAME_SPECIFY,
        "Specificare il nome"},
    {
      ClassMsgID.CLASS_DESC,
        "Una classe di job definisce un gruppo di consumer di risorse in cui un job verrà eseguito. Utilizzando un piano di risorse all'interno di una finestra, un DBA può allocare risorse tra gruppi di risorse e classi di job diversi."},
    {
      ClassMsgID.SEARCH_SEL_RSCGRP,
        "Cerca e seleziona: gruppo di consumer di risorse"},
    {
      ClassMsgID.FORCE_DROP,
        "Forza eliminazione"},
    {
      ClassMsgID.NO_CLASSES_FOUND,
        "Nessuna classe trovata"},
    {
      ClassMsgID.SEL_RCG_DESC,
        "Fare clic per selezionare il gruppo di consumer di risorse"},
    {
      ClassMsgID.CREATE,
        "Crea"},
    {
      ClassMsgID.DESCRIPTION,
        "Descrizione"},
    {
      ClassMsgID.LOGGING_LEVEL,
        "Livello di log"},
    {
      ClassMsgID.OFF,
        "Nessun log (OFF)"},
    {
      ClassMsgID.RUNS,
        "Esegui log solo dei job in esecuzione (RUNS)"},
    {
      ClassMsgID.FULL,
        "Esegui log completo (FULL)"},
    {
      ClassMsgID.FORCE_YES,
        "L'eliminazione della classe e di tutti gli oggetti dipendenti verrà disabilitata."},
    {
      ClassMsgID.FORCE_NO,
        "Se sono presenti oggetti dipendenti, questi non verranno eliminati."},

    {
      ClassMsgID.LOG_HISTORY,
        "Periodo di conservazione dei log (giorni)"},
    
  };
}
