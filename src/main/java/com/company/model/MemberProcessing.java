/*
 * Maps one member record onto the MEMBERPROCESSING table as a JPA entity that the Bonita business
 * data layer can store, with a sequence-generated surrogate key and a version counter next to the
 * business columns. The named queries on the class back the DAO lookups. Each single-column finder
 * has a count query with the same WHERE clause, so a caller can fetch a page with startIndex and
 * maxResults and also get the total number of matches. The mapping annotations sit on the fields,
 * so the JPA provider reads and writes the fields directly, and the getters and setters are plain
 * accessors with no checks.
 */
package com.company.model;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Version;

import org.bonitasoft.engine.business.data.generator.DateConverter;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * The entity name is what the JPQL below uses after FROM, while the physical table is
 * MEMBERPROCESSING. Renaming either one means updating every query string that refers to it.
 */
@Entity(name = "MemberProcessing")
@Table(name = "MEMBERPROCESSING")
@NamedQueries({
        // findByPersistenceId has no ORDER BY because it filters on the primary key and so matches
        // at most one row. Every other finder, including the unfiltered find, orders by
        // persistenceId so that paged reads follow a fixed order; for example, a window of
        // startIndex 20 and maxResults 10 always covers the same ten rows while the data is
        // unchanged. The embedded \n characters only separate the clauses of the query text.
        @NamedQuery(name = "MemberProcessing.findByPersistenceId", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.persistenceId= :persistenceId\n"),
        @NamedQuery(name = "MemberProcessing.findById", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.id= :id\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByUserID", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.userID= :userID\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByAssureur", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.assureur= :assureur\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByEntite", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.entite= :entite\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByNom", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.nom= :nom\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByPrenom", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.prenom= :prenom\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByGenre", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.genre= :genre\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByFiliation", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.filiation= :filiation\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByNumPolice", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.numPolice= :numPolice\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByNumReferent", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.numReferent= :numReferent\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByNumCarte", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.numCarte= :numCarte\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByRefCarte", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.refCarte= :refCarte\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByStatusCarte", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.statusCarte= :statusCarte\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByDateNaissance", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.dateNaissance= :dateNaissance\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByDebutCouverture", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.debutCouverture= :debutCouverture\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByFinCouverture", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.finCouverture= :finCouverture\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByNo_cov_date", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.no_cov_date= :no_cov_date\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.findByLangue", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.langue= :langue\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.find", query = "SELECT m\n"
                + "FROM MemberProcessing m\n"
                + "ORDER BY m.persistenceId"),
        @NamedQuery(name = "MemberProcessing.countForFindById", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.id= :id\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByUserID", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.userID= :userID\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByAssureur", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.assureur= :assureur\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByEntite", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.entite= :entite\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByNom", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.nom= :nom\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByPrenom", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.prenom= :prenom\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByGenre", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.genre= :genre\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByFiliation", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.filiation= :filiation\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByNumPolice", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.numPolice= :numPolice\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByNumReferent", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.numReferent= :numReferent\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByNumCarte", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.numCarte= :numCarte\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByRefCarte", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.refCarte= :refCarte\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByStatusCarte", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.statusCarte= :statusCarte\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByDateNaissance", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.dateNaissance= :dateNaissance\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByDebutCouverture", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.debutCouverture= :debutCouverture\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByFinCouverture", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.finCouverture= :finCouverture\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByNo_cov_date", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.no_cov_date= :no_cov_date\n"),
        @NamedQuery(name = "MemberProcessing.countForFindByLangue", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n"
                + "WHERE m.langue= :langue\n"),
        @NamedQuery(name = "MemberProcessing.countForFind", query = "SELECT COUNT(m)\n"
                + "FROM MemberProcessing m\n")
})
public class MemberProcessing implements org.bonitasoft.engine.bdm.Entity {

    // Left null on a new object until the provider persists it, at which point Hibernate's
    // SequenceStyleGenerator draws the next value from the database sequence hibernate_sequence.
    @Id
    @GeneratedValue(generator = "default_bonita_seq_generator")
    @GenericGenerator(name = "default_bonita_seq_generator", strategy = "org.hibernate.id.enhanced.SequenceStyleGenerator", parameters = {
            @Parameter(name = "sequence_name", value = "hibernate_sequence")
    })
    private Long persistenceId;
    // JPA optimistic locking field: the provider increments it on each update and checks it when
    // writing, so an update based on a stale copy fails instead of silently overwriting a newer
    // row.
    @Version
    private Long persistenceVersion;

    // This is a required business value held separately from persistenceId, and no unique
    // constraint is declared on it. That is why findById returns a list rather than a single
    // object.
    @Column(name = "ID", nullable = false)
    private Integer id;

    @Column(name = "USERID", nullable = false)
    private Integer userID;

    // Each String column is NOT NULL with a maximum length of 255. The setters accept null or
    // longer text, so such values are only rejected when the entity is flushed, not when they are
    // set.
    @Column(name = "ASSUREUR", nullable = false, length = 255)
    private String assureur;

    @Column(name = "ENTITE", nullable = false, length = 255)
    private String entite;

    @Column(name = "NOM", nullable = false, length = 255)
    private String nom;

    @Column(name = "PRENOM", nullable = false, length = 255)
    private String prenom;

    @Column(name = "GENRE", nullable = false, length = 255)
    private String genre;

    @Column(name = "FILIATION", nullable = false, length = 255)
    private String filiation;

    // The policy, referent and card numbers are required Long columns, and the finders match them
    // by exact value.
    @Column(name = "NUMPOLICE", nullable = false)
    private Long numPolice;

    @Column(name = "NUMREFERENT", nullable = false)
    private Long numReferent;

    @Column(name = "NUMCARTE", nullable = false)
    private Long numCarte;

    @Column(name = "REFCARTE", nullable = false)
    private Long refCarte;

    @Column(name = "STATUSCARTE", nullable = false, length = 255)
    private String statusCarte;

    // Every date passes through DateConverter on each read and write, so the column stores the
    // converter's output within 10 characters. The date finders compare against that converted
    // value.
    @Column(name = "DATENAISSANCE", nullable = false, length = 10)
    @Convert(converter = DateConverter.class)
    private LocalDate dateNaissance;

    @Column(name = "DEBUTCOUVERTURE", nullable = false, length = 10)
    @Convert(converter = DateConverter.class)
    private LocalDate debutCouverture;

    // This is the only business column that may be NULL, which is also why newInstance in the DAO
    // has no parameter for it. In the equality query, a null parameter compares as unknown, so
    // findByFinCouverture(null) does not return rows whose end date is missing.
    @Column(name = "FINCOUVERTURE", nullable = true, length = 10)
    @Convert(converter = DateConverter.class)
    private LocalDate finCouverture;

    // Unlike finCouverture, this date is required, so it must be set before the entity is flushed.
    @Column(name = "NO_COV_DATE", nullable = false, length = 10)
    @Convert(converter = DateConverter.class)
    private LocalDate no_cov_date;

    @Column(name = "LANGUE", nullable = false, length = 255)
    private String langue;

    // Usually left alone so that the sequence generator assigns the key on persist.
    public void setPersistenceId(Long persistenceId) {
        this.persistenceId = persistenceId;
    }

    // Required by the Bonita Entity interface, and returns null for an object that has never been
    // persisted.
    @Override
    public Long getPersistenceId() {
        return this.persistenceId;
    }

    // The provider maintains this value, and changing it by hand changes the value the optimistic
    // lock check compares against.
    public void setPersistenceVersion(Long persistenceVersion) {
        this.persistenceVersion = persistenceVersion;
    }

    public Long getPersistenceVersion() {
        return this.persistenceVersion;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return this.id;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public Integer getUserID() {
        return this.userID;
    }

    public void setAssureur(String assureur) {
        this.assureur = assureur;
    }

    public String getAssureur() {
        return this.assureur;
    }

    public void setEntite(String entite) {
        this.entite = entite;
    }

    public String getEntite() {
        return this.entite;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getNom() {
        return this.nom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    public String getPrenom() {
        return this.prenom;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getGenre() {
        return this.genre;
    }

    public void setFiliation(String filiation) {
        this.filiation = filiation;
    }

    public String getFiliation() {
        return this.filiation;
    }

    public void setNumPolice(Long numPolice) {
        this.numPolice = numPolice;
    }

    public Long getNumPolice() {
        return this.numPolice;
    }

    public void setNumReferent(Long numReferent) {
        this.numReferent = numReferent;
    }

    public Long getNumReferent() {
        return this.numReferent;
    }

    public void setNumCarte(Long numCarte) {
        this.numCarte = numCarte;
    }

    public Long getNumCarte() {
        return this.numCarte;
    }

    public void setRefCarte(Long refCarte) {
        this.refCarte = refCarte;
    }

    public Long getRefCarte() {
        return this.refCarte;
    }

    public void setStatusCarte(String statusCarte) {
        this.statusCarte = statusCarte;
    }

    public String getStatusCarte() {
        return this.statusCarte;
    }

    public void setDateNaissance(LocalDate dateNaissance) {
        this.dateNaissance = dateNaissance;
    }

    public LocalDate getDateNaissance() {
        return this.dateNaissance;
    }

    public void setDebutCouverture(LocalDate debutCouverture) {
        this.debutCouverture = debutCouverture;
    }

    public LocalDate getDebutCouverture() {
        return this.debutCouverture;
    }

    // Null is accepted here and stored as NULL, because this column is declared nullable.
    public void setFinCouverture(LocalDate finCouverture) {
        this.finCouverture = finCouverture;
    }

    public LocalDate getFinCouverture() {
        return this.finCouverture;
    }

    // The column is NOT NULL, so a null set here fails when the entity is flushed.
    public void setNo_cov_date(LocalDate no_cov_date) {
        this.no_cov_date = no_cov_date;
    }

    public LocalDate getNo_cov_date() {
        return this.no_cov_date;
    }

    public void setLangue(String langue) {
        this.langue = langue;
    }

    public String getLangue() {
        return this.langue;
    }
}
