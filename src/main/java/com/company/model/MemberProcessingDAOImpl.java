/*
 * Provides paged finders, matching counts and an unsaved-entity factory for MemberProcessing rows,
 * all routed through one EntityManager held for the object's lifetime. A findBy method binds its
 * single argument to the query parameter of the same name and hands the TypedQuery to page, which
 * sets offset and limit and then fetches the list. A countForFind method binds the same argument
 * to a Long-typed query and returns its single result, so a caller can pair a count with a finder
 * to work out how many pages exist. No calls need a fixed order, and nothing here begins or
 * commits a transaction.
 */
package com.company.model;

import java.time.LocalDate;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.TypedQuery;

/**
 * Each method runs the named query of MemberProcessing that has the method's own name, on the
 * EntityManager given to the constructor. Transactions are left to the caller.
 */
public class MemberProcessingDAOImpl implements MemberProcessingDAO {

    /**
     * The DAO's only state, shared by all methods, so results reflect this manager's persistence
     * context and whatever transaction its caller has open.
     */
    private final EntityManager entityManager;

    /**
     * A null manager is not checked here; the first query call would then fail with a
     * NullPointerException.
     */
    public MemberProcessingDAOImpl(EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    /**
     * This returns null when no row has that persistenceId.
     */
    @Override
    public MemberProcessing findByPersistenceId(Long persistenceId) {
        // Only NoResultException is caught, so a query that yields more than one row still throws
        // NonUniqueResultException to the caller.
        try {
            return this.entityManager.createNamedQuery("MemberProcessing.findByPersistenceId", MemberProcessing.class)
                    .setParameter("persistenceId", persistenceId).getSingleResult();
        } catch (NoResultException e) {
            // Returning null here, rather than an empty Optional, means callers must null-check;
            // the test looks up persistenceId plus 1000 and expects exactly this null.
            return null;
        }
    }

    /**
     * Matches on the id column passed to newInstance, which is separate from the generated
     * persistenceId used by findByPersistenceId.
     */
    @Override
    public List<MemberProcessing> findById(Integer id, int startIndex, int maxResults) {
        // The parameter name string must match the one declared in the named query exactly, or
        // setParameter throws IllegalArgumentException at run time.
        return page(this.entityManager.createNamedQuery("MemberProcessing.findById", MemberProcessing.class)
                .setParameter("id", id), startIndex, maxResults);
    }

    @Override
    public List<MemberProcessing> findByUserID(Integer userID, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByUserID", MemberProcessing.class)
                .setParameter("userID", userID), startIndex, maxResults);
    }

    @Override
    public List<MemberProcessing> findByAssureur(String assureur, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByAssureur", MemberProcessing.class)
                .setParameter("assureur", assureur), startIndex, maxResults);
    }

    @Override
    public List<MemberProcessing> findByEntite(String entite, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByEntite", MemberProcessing.class)
                .setParameter("entite", entite), startIndex, maxResults);
    }

    @Override
    public List<MemberProcessing> findByNom(String nom, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByNom", MemberProcessing.class)
                .setParameter("nom", nom), startIndex, maxResults);
    }

    @Override
    public List<MemberProcessing> findByPrenom(String prenom, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByPrenom", MemberProcessing.class)
                .setParameter("prenom", prenom), startIndex, maxResults);
    }

    @Override
    public List<MemberProcessing> findByGenre(String genre, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByGenre", MemberProcessing.class)
                .setParameter("genre", genre), startIndex, maxResults);
    }

    @Override
    public List<MemberProcessing> findByFiliation(String filiation, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByFiliation", MemberProcessing.class)
                .setParameter("filiation", filiation), startIndex, maxResults);
    }

    /**
     * The four Long finders (numPolice, numReferent, numCarte, refCarte) share one parameter type,
     * so passing a value to the wrong one compiles and silently returns the wrong rows.
     */
    @Override
    public List<MemberProcessing> findByNumPolice(Long numPolice, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByNumPolice", MemberProcessing.class)
                .setParameter("numPolice", numPolice), startIndex, maxResults);
    }

    @Override
    public List<MemberProcessing> findByNumReferent(Long numReferent, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByNumReferent", MemberProcessing.class)
                .setParameter("numReferent", numReferent), startIndex, maxResults);
    }

    @Override
    public List<MemberProcessing> findByNumCarte(Long numCarte, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByNumCarte", MemberProcessing.class)
                .setParameter("numCarte", numCarte), startIndex, maxResults);
    }

    @Override
    public List<MemberProcessing> findByRefCarte(Long refCarte, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByRefCarte", MemberProcessing.class)
                .setParameter("refCarte", refCarte), startIndex, maxResults);
    }

    @Override
    public List<MemberProcessing> findByStatusCarte(String statusCarte, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByStatusCarte", MemberProcessing.class)
                .setParameter("statusCarte", statusCarte), startIndex, maxResults);
    }

    /**
     * LocalDate arguments are bound as they are, so matching depends on the stored date equalling
     * the whole day, not on a range.
     */
    @Override
    public List<MemberProcessing> findByDateNaissance(LocalDate dateNaissance, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByDateNaissance", MemberProcessing.class)
                .setParameter("dateNaissance", dateNaissance), startIndex, maxResults);
    }

    @Override
    public List<MemberProcessing> findByDebutCouverture(LocalDate debutCouverture, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByDebutCouverture", MemberProcessing.class)
                .setParameter("debutCouverture", debutCouverture), startIndex, maxResults);
    }

    /**
     * When passed null, the argument is bound as SQL NULL; the tests expect no row and a count of
     * zero, even for rows whose finCouverture was never set.
     */
    @Override
    public List<MemberProcessing> findByFinCouverture(LocalDate finCouverture, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByFinCouverture", MemberProcessing.class)
                .setParameter("finCouverture", finCouverture), startIndex, maxResults);
    }

    @Override
    public List<MemberProcessing> findByNo_cov_date(LocalDate no_cov_date, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByNo_cov_date", MemberProcessing.class)
                .setParameter("no_cov_date", no_cov_date), startIndex, maxResults);
    }

    @Override
    public List<MemberProcessing> findByLangue(String langue, int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.findByLangue", MemberProcessing.class)
                .setParameter("langue", langue), startIndex, maxResults);
    }

    /**
     * Takes no filter and pages over every row the named query returns, e.g. find(0, 2) then
     * find(2, 2) walks three rows as two plus one.
     */
    @Override
    public List<MemberProcessing> find(int startIndex, int maxResults) {
        return page(this.entityManager.createNamedQuery("MemberProcessing.find", MemberProcessing.class), startIndex, maxResults);
    }

    /**
     * Returns the number of rows findById would yield across all pages, regardless of startIndex
     * or maxResults.
     */
    @Override
    public Long countForFindById(Integer id) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindById", Long.class)
                .setParameter("id", id).getSingleResult();
    }

    @Override
    public Long countForFindByUserID(Integer userID) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByUserID", Long.class)
                .setParameter("userID", userID).getSingleResult();
    }

    @Override
    public Long countForFindByAssureur(String assureur) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByAssureur", Long.class)
                .setParameter("assureur", assureur).getSingleResult();
    }

    @Override
    public Long countForFindByEntite(String entite) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByEntite", Long.class)
                .setParameter("entite", entite).getSingleResult();
    }

    @Override
    public Long countForFindByNom(String nom) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByNom", Long.class)
                .setParameter("nom", nom).getSingleResult();
    }

    @Override
    public Long countForFindByPrenom(String prenom) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByPrenom", Long.class)
                .setParameter("prenom", prenom).getSingleResult();
    }

    @Override
    public Long countForFindByGenre(String genre) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByGenre", Long.class)
                .setParameter("genre", genre).getSingleResult();
    }

    @Override
    public Long countForFindByFiliation(String filiation) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByFiliation", Long.class)
                .setParameter("filiation", filiation).getSingleResult();
    }

    @Override
    public Long countForFindByNumPolice(Long numPolice) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByNumPolice", Long.class)
                .setParameter("numPolice", numPolice).getSingleResult();
    }

    @Override
    public Long countForFindByNumReferent(Long numReferent) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByNumReferent", Long.class)
                .setParameter("numReferent", numReferent).getSingleResult();
    }

    @Override
    public Long countForFindByNumCarte(Long numCarte) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByNumCarte", Long.class)
                .setParameter("numCarte", numCarte).getSingleResult();
    }

    @Override
    public Long countForFindByRefCarte(Long refCarte) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByRefCarte", Long.class)
                .setParameter("refCarte", refCarte).getSingleResult();
    }

    @Override
    public Long countForFindByStatusCarte(String statusCarte) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByStatusCarte", Long.class)
                .setParameter("statusCarte", statusCarte).getSingleResult();
    }

    @Override
    public Long countForFindByDateNaissance(LocalDate dateNaissance) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByDateNaissance", Long.class)
                .setParameter("dateNaissance", dateNaissance).getSingleResult();
    }

    @Override
    public Long countForFindByDebutCouverture(LocalDate debutCouverture) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByDebutCouverture", Long.class)
                .setParameter("debutCouverture", debutCouverture).getSingleResult();
    }

    @Override
    public Long countForFindByFinCouverture(LocalDate finCouverture) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByFinCouverture", Long.class)
                .setParameter("finCouverture", finCouverture).getSingleResult();
    }

    @Override
    public Long countForFindByNo_cov_date(LocalDate no_cov_date) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByNo_cov_date", Long.class)
                .setParameter("no_cov_date", no_cov_date).getSingleResult();
    }

    @Override
    public Long countForFindByLangue(String langue) {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFindByLangue", Long.class)
                .setParameter("langue", langue).getSingleResult();
    }

    /**
     * Counterpart of find, used with it to size the full list; getSingleResult throws instead of
     * returning null if the query gives no row.
     */
    @Override
    public Long countForFind() {
        return this.entityManager.createNamedQuery("MemberProcessing.countForFind", Long.class).getSingleResult();
    }

    /**
     * The new instance is not persisted; finCouverture and the persistence fields stay null.
     */
    @Override
    public MemberProcessing newInstance(Integer id, Integer userID, String assureur, String entite, String nom, String prenom, String genre, String filiation, Long numPolice, Long numReferent, Long numCarte, Long refCarte, String statusCarte, LocalDate dateNaissance, LocalDate debutCouverture, LocalDate no_cov_date, String langue) {
        // The entity is built through its no-argument constructor and setters, so it starts out
        // new and unmanaged until a caller persists it.
        MemberProcessing memberProcessing = new MemberProcessing();
        memberProcessing.setId(id);
        memberProcessing.setUserID(userID);
        memberProcessing.setAssureur(assureur);
        memberProcessing.setEntite(entite);
        memberProcessing.setNom(nom);
        memberProcessing.setPrenom(prenom);
        memberProcessing.setGenre(genre);
        memberProcessing.setFiliation(filiation);
        // Arguments are positional and several neighbours share a type (four Longs here, many
        // Strings above), so reordering call sites compiles but stores values in the wrong
        // columns.
        memberProcessing.setNumPolice(numPolice);
        memberProcessing.setNumReferent(numReferent);
        memberProcessing.setNumCarte(numCarte);
        memberProcessing.setRefCarte(refCarte);
        memberProcessing.setStatusCarte(statusCarte);
        memberProcessing.setDateNaissance(dateNaissance);
        memberProcessing.setDebutCouverture(debutCouverture);
        // finCouverture has no parameter and sits between the two dates set here; callers set it
        // afterwards with setFinCouverture, as the example does.
        memberProcessing.setNo_cov_date(no_cov_date);
        memberProcessing.setLangue(langue);
        // The caller owns the returned object and must persist it inside a transaction for it to
        // reach the database.
        return memberProcessing;
    }

    /**
     * Shared by every list finder so offset and limit are applied in one place.
     */
    private List<MemberProcessing> page(TypedQuery<MemberProcessing> query, int startIndex, int maxResults) {
        // setFirstResult and setMaxResults reject negative values with IllegalArgumentException;
        // for example startIndex 3 and maxResults 3 skip three rows and return at most three more,
        // which for five matches yields two.
        return query.setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }
}
