/*
 * Declares data access for MemberProcessing records: a lookup by primary key, a paged finder for
 * each column, an unfiltered paged find, a count for each of those finders, and a factory for new
 * instances. The method names match the entity's named queries one for one, so each finder and its
 * count share a filter, and the count gives the total number of matches across all pages.
 */
package com.company.model;

import java.time.LocalDate;
import java.util.List;

import org.bonitasoft.engine.bdm.dao.BusinessObjectDAO;

public interface MemberProcessingDAO extends BusinessObjectDAO {

    /**
     * Returns a single object rather than a list because persistenceId is the primary key. It is
     * the only finder without a count counterpart.
     */
    MemberProcessing findByPersistenceId(Long persistenceId);

    /**
     * The startIndex and maxResults arguments select a window of the matches, which the named
     * query orders by persistenceId.
     */
    List<MemberProcessing> findById(Integer id, int startIndex, int maxResults);

    List<MemberProcessing> findByUserID(Integer userID, int startIndex, int maxResults);

    List<MemberProcessing> findByAssureur(String assureur, int startIndex, int maxResults);

    List<MemberProcessing> findByEntite(String entite, int startIndex, int maxResults);

    List<MemberProcessing> findByNom(String nom, int startIndex, int maxResults);

    List<MemberProcessing> findByPrenom(String prenom, int startIndex, int maxResults);

    List<MemberProcessing> findByGenre(String genre, int startIndex, int maxResults);

    List<MemberProcessing> findByFiliation(String filiation, int startIndex, int maxResults);

    List<MemberProcessing> findByNumPolice(Long numPolice, int startIndex, int maxResults);

    List<MemberProcessing> findByNumReferent(Long numReferent, int startIndex, int maxResults);

    List<MemberProcessing> findByNumCarte(Long numCarte, int startIndex, int maxResults);

    List<MemberProcessing> findByRefCarte(Long refCarte, int startIndex, int maxResults);

    List<MemberProcessing> findByStatusCarte(String statusCarte, int startIndex, int maxResults);

    List<MemberProcessing> findByDateNaissance(LocalDate dateNaissance, int startIndex, int maxResults);

    List<MemberProcessing> findByDebutCouverture(LocalDate debutCouverture, int startIndex, int maxResults);

    /**
     * Passing null matches no rows, because the query compares with equality, so this finder
     * cannot select records that have no end date.
     */
    List<MemberProcessing> findByFinCouverture(LocalDate finCouverture, int startIndex, int maxResults);

    List<MemberProcessing> findByNo_cov_date(LocalDate no_cov_date, int startIndex, int maxResults);

    List<MemberProcessing> findByLangue(String langue, int startIndex, int maxResults);

    List<MemberProcessing> find(int startIndex, int maxResults);

    /**
     * Each count runs the same filter as its finder, without paging, so it returns the full number
     * of matches.
     */
    Long countForFindById(Integer id);

    Long countForFindByUserID(Integer userID);

    Long countForFindByAssureur(String assureur);

    Long countForFindByEntite(String entite);

    Long countForFindByNom(String nom);

    Long countForFindByPrenom(String prenom);

    Long countForFindByGenre(String genre);

    Long countForFindByFiliation(String filiation);

    Long countForFindByNumPolice(Long numPolice);

    Long countForFindByNumReferent(Long numReferent);

    Long countForFindByNumCarte(Long numCarte);

    Long countForFindByRefCarte(Long refCarte);

    Long countForFindByStatusCarte(String statusCarte);

    Long countForFindByDateNaissance(LocalDate dateNaissance);

    Long countForFindByDebutCouverture(LocalDate debutCouverture);

    Long countForFindByFinCouverture(LocalDate finCouverture);

    Long countForFindByNo_cov_date(LocalDate no_cov_date);

    Long countForFindByLangue(String langue);

    Long countForFind();

    /**
     * Takes every NOT NULL business column in the entity's field order. It leaves out
     * finCouverture, which is nullable, and persistenceId and persistenceVersion, which the
     * provider manages.
     */
    MemberProcessing newInstance(Integer id, Integer userID, String assureur, String entite, String nom, String prenom, String genre, String filiation, Long numPolice, Long numReferent, Long numCarte, Long refCarte, String statusCarte, LocalDate dateNaissance, LocalDate debutCouverture, LocalDate no_cov_date, String langue);
}
