/*
 * Holds the French texts for the job class screen keys. ResourceBundle.getBundle returns it for a
 * French locale such as fr_FR or fr_CA when no more specific ClassMsg class exists. Callers read
 * values with getString and a ClassMsgID constant, and keys missing here are resolved by the
 * parent bundle ClassMsg.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The headings keep a space before each colon, following French typography, unlike the English
 * texts. Accented characters such as é require the compiler to read the source in its saved
 * encoding.
 */
public class ClassMsg_fr extends ListResourceBundle
{
  /**
   * The returned array is the class's single static table. ListResourceBundle builds a key map
   * from it, in which a repeated key would keep only the later row.
   */
  public Object[][] getContents()
    {return contents;}
  
  /**
   * Rows may appear in any order because lookup is by key, not by position. The blank line and the
   * trailing comma add nothing.
   */
  static final Object[][] contents = 
  {
    {
      ClassMsgID.JOB_CLASSES,
        "Fonction de programmation - Classes de travail"},
    {
      ClassMsgID.JOB_CLASS,
        "Classe de travail"},

    {
      ClassMsgID.CREATE_JOB_CLASS,
        "Créer une classe de travail"},
    {
      ClassMsgID.VIEW,
        "Visualiser"},
    {
      ClassMsgID.EDIT,
        "Modifier"},
    {
      ClassMsgID.DELETE,
        "Supprimer"},
    {
      ClassMsgID.CREATE_LIKE,
        "Créer comme"},
    {
      ClassMsgID.NAME,
        "Nom"},
    {
      ClassMsgID.RSC_CON_GRP,
        "Groupe de consommateurs de ressources"},
    {
      ClassMsgID.SERVICE,
        "Nom de service"},
    {
      ClassMsgID.COMMENTS,
        "Commentaires"},
    {
      ClassMsgID.EDIT_JOB_CLASS,
        "Modifier la classe de travail :"},
    {
      ClassMsgID.VIEW_JOB_CLASS,
        "Visualiser la classe de travail :"},
    {
      ClassMsgID.RELATED_LINK,
        "Lien associé : "},
    {
      ClassMsgID.JOBS,
        "Travaux"},
    {
      ClassMsgID.GENERAL,
        "Général"},
    {
      ClassMsgID.ERROR,
        "ERROR"},
    {
      ClassMsgID.NO_ITEM_FOUND,
        "Aucun élément trouvé."},
    {
      ClassMsgID.NAME_SPECIFY,
        "Vous devez indiquer un nom"},
    {
      ClassMsgID.CLASS_DESC,
        "Une classe de travail définit le groupe de consommateurs de ressources dans lequel sera exécuté un travail. En utilisant un plan de ressources dans une fenêtre, un utilisateur DBA peut allouer des ressources aux différents groupes de ressources et aux différentes classes de travail."},
    {
      ClassMsgID.SEARCH_SEL_RSCGRP,
        "Rechercher et sélectionner : Groupe de consommateurs de ressources"},
    {
      ClassMsgID.FORCE_DROP,
        "Forcer la suppression"},
    {
      ClassMsgID.NO_CLASSES_FOUND,
        "Aucune classe trouvée"},
    {
      ClassMsgID.SEL_RCG_DESC,
        "Cliquez pour sélectionner un groupe de consommateurs de ressources"},
    {
      ClassMsgID.CREATE,
        "Créer"},
    {
      ClassMsgID.DESCRIPTION,
        "Description"},
    {
      ClassMsgID.LOGGING_LEVEL,
        "Niveau de journalisation"},
    {
      ClassMsgID.OFF,
        "Aucune journalisation (OFF)"},
    {
      ClassMsgID.RUNS,
        "Exécution de travaux de journal uniquement (RUNS)"},
    {
      ClassMsgID.FULL,
        "Tout journaliser (FULL)"},
    {
      ClassMsgID.FORCE_YES,
        "La suppression de la classe entraînera la désactivation de tous les objets dépendants."},
    {
      ClassMsgID.FORCE_NO,
        "La classe ne sera pas supprimée si des objets dépendants existent."},

    {
      ClassMsgID.LOG_HISTORY,
        "Période de conservation du journal (jours)"},
    
  };
}
