/*
 * Runs a demonstration end to end: it opens the persistence unit, builds three members through the
 * DAO, persists them in one transaction it manages itself, then prints one page of findByNom and
 * the matching count.
 */
package com.company.model;

import java.time.LocalDate;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Does the host's part: opens the persistence unit, stores a few members through the DAO in one
 * transaction, then prints one page of a finder and its count.
 */
public class MemberProcessingExample {

    public static void main(String[] args) {
        // The name must match a persistence unit defined in META-INF/persistence.xml, the same
        // unit the tests open.
        EntityManagerFactory entityManagerFactory = Persistence.createEntityManagerFactory("memberProcessing");
        EntityManager entityManager = entityManagerFactory.createEntityManager();
        try {
            MemberProcessingDAO dao = new MemberProcessingDAOImpl(entityManager);
            LocalDate debut = LocalDate.of(2024, 1, 1);
            LocalDate noCover = LocalDate.of(2030, 1, 1);
            MemberProcessing martin = dao.newInstance(1, 10, "AXA", "Paris", "Martin", "Paul", "M", "Principal",
                    1001L, 1L, 5001L, 9001L, "ACTIVE", LocalDate.of(1980, 5, 12), debut, noCover, "FR");
            // finCouverture is set here because newInstance takes no argument for it; the other
            // two members keep it null.
            martin.setFinCouverture(LocalDate.of(2025, 12, 31));
            MemberProcessing martinChild = dao.newInstance(2, 10, "AXA", "Paris", "Martin", "Lea", "F", "Enfant",
                    1001L, 1L, 5002L, 9002L, "ACTIVE", LocalDate.of(2012, 3, 4), debut, noCover, "FR");
            MemberProcessing durand = dao.newInstance(3, 11, "MAIF", "Lyon", "Durand", "Anne", "F", "Principal",
                    1002L, 3L, 5003L, 9003L, "PENDING", LocalDate.of(1975, 9, 30), debut, noCover, "EN");

            // The DAO leaves transactions to its caller, so the persists are wrapped here and
            // committed together.
            entityManager.getTransaction().begin();
            entityManager.persist(martin);
            entityManager.persist(martinChild);
            entityManager.persist(durand);
            entityManager.getTransaction().commit();

            // Both Martins fit in a page of ten; rows already in the table with that name also
            // appear, and the count includes them.
            for (MemberProcessing member : dao.findByNom("Martin", 0, 10)) {
                System.out.println(member.getPersistenceId() + " " + member.getNom() + " " + member.getPrenom()
                        + " " + member.getDateNaissance() + " fin " + member.getFinCouverture());
            }
            System.out.println("countForFindByNom(Martin) = " + dao.countForFindByNom("Martin"));
        } finally {
            // The manager is closed before the factory that created it, in the finally block so
            // both close even if a query throws.
            entityManager.close();
            entityManagerFactory.close();
        }
    }
}
