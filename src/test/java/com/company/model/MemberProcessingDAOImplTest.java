/*
 * Tests MemberProcessingDAOImpl against the memberProcessing persistence unit: one factory is
 * opened for the class, and each test gets a fresh EntityManager, a new DAO and an emptied table.
 * Helpers build members whose fields all derive from a number n, store them in one committed
 * transaction and then clear the context, so later finders read from the database. Tests cover
 * storage details (generated id, version, date text), each finder with its count, paging, column
 * constraints and optimistic locking. Tests that expect a failure leave their transaction open for
 * the after-each hook to roll back.
 */
package com.company.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.OptimisticLockException;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MemberProcessingDAOImplTest {

    /**
     * Static because JUnit runs the BeforeAll and AfterAll hooks once for the class, so all tests
     * share one factory.
     */
    private static EntityManagerFactory entityManagerFactory;

    private EntityManager entityManager;

    private MemberProcessingDAO dao;

    @BeforeAll
    static void openPersistenceUnit() {
        entityManagerFactory = Persistence.createEntityManagerFactory("memberProcessing");
    }

    @AfterAll
    static void closePersistenceUnit() {
        entityManagerFactory.close();
    }

    /**
     * Deleting every row before each test lets counts and paging assertions start from zero; the
     * bulk delete runs in a transaction because executeUpdate requires one.
     */
    @BeforeEach
    void emptyTable() {
        this.entityManager = entityManagerFactory.createEntityManager();
        this.dao = new MemberProcessingDAOImpl(this.entityManager);
        inTransaction(() -> this.entityManager.createQuery("DELETE FROM MemberProcessing").executeUpdate());
    }

    /**
     * Tests that begin a transaction and then expect an exception never commit, so it is rolled
     * back here before the manager is closed.
     */
    @AfterEach
    void closeEntityManager() {
        if (this.entityManager.getTransaction().isActive()) {
            this.entityManager.getTransaction().rollback();
        }
        this.entityManager.close();
    }

    @Test
    void storesMemberWithSequenceIdFirstVersionAndTextDate() {
        MemberProcessing member = member(1, "Martin");
        store(member);

        assertNotNull(member.getPersistenceId());
        // A freshly persisted versioned entity is expected to start at version 0; the stale-merge
        // test relies on that version advancing.
        assertEquals(0L, member.getPersistenceVersion());
        // Checks that the id was drawn from hibernate_sequence: if the member got id 5, the next
        // value read here must be 6.
        assertEquals(member.getPersistenceId() + 1, ((Number) this.entityManager
                .createNativeQuery("SELECT NEXT VALUE FOR hibernate_sequence").getSingleResult()).longValue());
        // member(1) gives 1980-01-01 plus one day, and the assertion expects the column to hold
        // that date as the text 1980-01-02.
        assertEquals("1980-01-02", this.entityManager
                .createNativeQuery("SELECT DATENAISSANCE FROM MEMBERPROCESSING WHERE PERSISTENCEID = ?1")
                .setParameter(1, member.getPersistenceId()).getSingleResult());
    }

    @Test
    void findsByPersistenceIdOrGivesNull() {
        MemberProcessing member = member(1, "Martin");
        store(member);

        MemberProcessing found = this.dao.findByPersistenceId(member.getPersistenceId());
        assertEquals(member.getPersistenceId(), found.getPersistenceId());
        assertEquals("Martin", found.getNom());
        assertEquals(LocalDate.of(1980, 1, 2), found.getDateNaissance());
        assertNull(this.dao.findByPersistenceId(member.getPersistenceId() + 1000));
    }

    @Test
    void findsByFieldOnePageAtATime() {
        List<MemberProcessing> martins = new ArrayList<>();
        for (int n = 1; n <= 5; n++) {
            martins.add(member(n, "Martin"));
        }
        store(martins.toArray(new MemberProcessing[0]));
        store(member(6, "Durand"));

        // Five Martins paged by three: offset 0 returns three and offset 3 returns the remaining
        // two; together they must equal insertion order.
        List<Long> paged = ids(this.dao.findByNom("Martin", 0, 3));
        assertEquals(3, paged.size());
        paged.addAll(ids(this.dao.findByNom("Martin", 3, 3)));
        assertEquals(ids(martins), paged);
        assertEquals(5L, this.dao.countForFindByNom("Martin"));
        // All six rows leave finCouverture null, yet a null argument is expected to match none of
        // them.
        assertTrue(this.dao.findByFinCouverture(null, 0, 10).isEmpty());
        assertEquals(0L, this.dao.countForFindByFinCouverture(null));
    }

    @Test
    void everyFinderAndCountMatchesOnItsOwnField() {
        // m is built with n = 1 (userID 101, numPolice 1001, dateNaissance 1980-01-02, and so on)
        // and other with n = 2, so each field differs and each finder should return only m.
        MemberProcessing m = member(1, "Martin");
        m.setFinCouverture(LocalDate.of(2025, 12, 31));
        MemberProcessing other = member(2, "Durand");
        other.setFinCouverture(LocalDate.of(2026, 6, 30));
        store(m, other);

        assertOnly(m, this.dao.findById(1, 0, 10), this.dao.countForFindById(1));
        assertOnly(m, this.dao.findByUserID(101, 0, 10), this.dao.countForFindByUserID(101));
        assertOnly(m, this.dao.findByAssureur("Assureur1", 0, 10), this.dao.countForFindByAssureur("Assureur1"));
        assertOnly(m, this.dao.findByEntite("Entite1", 0, 10), this.dao.countForFindByEntite("Entite1"));
        assertOnly(m, this.dao.findByNom("Martin", 0, 10), this.dao.countForFindByNom("Martin"));
        assertOnly(m, this.dao.findByPrenom("Prenom1", 0, 10), this.dao.countForFindByPrenom("Prenom1"));
        assertOnly(m, this.dao.findByGenre("Genre1", 0, 10), this.dao.countForFindByGenre("Genre1"));
        assertOnly(m, this.dao.findByFiliation("Filiation1", 0, 10), this.dao.countForFindByFiliation("Filiation1"));
        assertOnly(m, this.dao.findByNumPolice(1001L, 0, 10), this.dao.countForFindByNumPolice(1001L));
        assertOnly(m, this.dao.findByNumReferent(2001L, 0, 10), this.dao.countForFindByNumReferent(2001L));
        assertOnly(m, this.dao.findByNumCarte(3001L, 0, 10), this.dao.countForFindByNumCarte(3001L));
        assertOnly(m, this.dao.findByRefCarte(4001L, 0, 10), this.dao.countForFindByRefCarte(4001L));
        assertOnly(m, this.dao.findByStatusCarte("Status1", 0, 10), this.dao.countForFindByStatusCarte("Status1"));
        assertOnly(m, this.dao.findByDateNaissance(LocalDate.of(1980, 1, 2), 0, 10),
                this.dao.countForFindByDateNaissance(LocalDate.of(1980, 1, 2)));
        assertOnly(m, this.dao.findByDebutCouverture(LocalDate.of(2024, 1, 2), 0, 10),
                this.dao.countForFindByDebutCouverture(LocalDate.of(2024, 1, 2)));
        assertOnly(m, this.dao.findByFinCouverture(LocalDate.of(2025, 12, 31), 0, 10),
                this.dao.countForFindByFinCouverture(LocalDate.of(2025, 12, 31)));
        assertOnly(m, this.dao.findByNo_cov_date(LocalDate.of(2030, 1, 2), 0, 10),
                this.dao.countForFindByNo_cov_date(LocalDate.of(2030, 1, 2)));
        assertOnly(m, this.dao.findByLangue("Langue1", 0, 10), this.dao.countForFindByLangue("Langue1"));
    }

    @Test
    void findsAllRowsOnePageAtATime() {
        MemberProcessing first = member(1, "Martin");
        MemberProcessing second = member(2, "Durand");
        MemberProcessing third = member(3, "Petit");
        store(first, second, third);

        List<Long> paged = ids(this.dao.find(0, 2));
        assertEquals(2, paged.size());
        paged.addAll(ids(this.dao.find(2, 2)));
        assertEquals(ids(List.of(first, second, third)), paged);
        assertEquals(3L, this.dao.countForFind());
    }

    @Test
    void refusesNullRequiredFieldWhenFlushed() {
        MemberProcessing member = member(1, "Martin");
        // langue is cleared to check that the column refuses null; persist alone does not hit the
        // database, so flush forces the insert.
        member.setLangue(null);
        this.entityManager.getTransaction().begin();
        this.entityManager.persist(member);
        assertThrows(PersistenceException.class, () -> this.entityManager.flush());
    }

    @Test
    void refusesStringOver255Characters() {
        // 256 characters is one over the 255 limit the test expects the nom column to enforce.
        MemberProcessing member = member(1, "M".repeat(256));
        this.entityManager.getTransaction().begin();
        this.entityManager.persist(member);
        assertThrows(PersistenceException.class, () -> this.entityManager.flush());
    }

    @Test
    void refusesMergeOfStaleCopy() {
        MemberProcessing stale = member(1, "Martin");
        store(stale);
        // Loads a managed copy, changes it and commits, which should raise the stored version
        // above the one stale still holds.
        inTransaction(() -> this.dao.findByPersistenceId(stale.getPersistenceId()).setPrenom("Paul"));
        // Detaches everything, so merge must read the row back and compare its version with the
        // stale copy's; the test expects OptimisticLockException.
        this.entityManager.clear();

        stale.setPrenom("Pierre");
        this.entityManager.getTransaction().begin();
        assertThrows(OptimisticLockException.class, () -> this.entityManager.merge(stale));
    }

    /**
     * Every field derives from n, e.g. n = 2 gives userID 102, numCarte 3002 and debutCouverture
     * 2024-01-03, so members with different n never share a value.
     */
    private MemberProcessing member(int n, String nom) {
        return this.dao.newInstance(n, 100 + n, "Assureur" + n, "Entite" + n, nom, "Prenom" + n, "Genre" + n,
                "Filiation" + n, 1000L + n, 2000L + n, 3000L + n, 4000L + n, "Status" + n,
                LocalDate.of(1980, 1, 1).plusDays(n), LocalDate.of(2024, 1, 1).plusDays(n),
                LocalDate.of(2030, 1, 1).plusDays(n), "Langue" + n);
    }

    /**
     * Clearing after commit detaches the stored members so later finds come from the database,
     * while the objects keep their generated ids for comparison.
     */
    private void store(MemberProcessing... members) {
        inTransaction(() -> {
            for (MemberProcessing member : members) {
                this.entityManager.persist(member);
            }
        });
        this.entityManager.clear();
    }

    /**
     * If work throws, the transaction stays active and is rolled back by closeEntityManager rather
     * than here.
     */
    private void inTransaction(Runnable work) {
        this.entityManager.getTransaction().begin();
        work.run();
        this.entityManager.getTransaction().commit();
    }

    private static List<Long> ids(List<MemberProcessing> members) {
        return members.stream().map(MemberProcessing::getPersistenceId).collect(Collectors.toList());
    }

    /**
     * Requires exactly the expected member in the list and a count of 1, so a finder and its count
     * are checked together.
     */
    private static void assertOnly(MemberProcessing expected, List<MemberProcessing> found, Long count) {
        assertEquals(List.of(expected.getPersistenceId()), ids(found));
        assertEquals(1L, count);
    }
}
