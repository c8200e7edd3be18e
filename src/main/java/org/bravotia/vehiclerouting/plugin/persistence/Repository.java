package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.persistence.EntityNotFoundException;

import org.hibernate.ObjectNotFoundException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

/**
 * Runs each piece of work in a session and a transaction of its own.
 */
abstract class Repository {

    private final SessionFactory sessionFactory;

    Repository(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    <T> T inTransaction(Function<Session, T> work) {
        try (Session session = sessionFactory.openSession()) {
            Transaction transaction = session.beginTransaction();
            try {
                T result = work.apply(session);
                transaction.commit();
                return result;
            } catch (RuntimeException e) {
                transaction.rollback();
                throw e;
            }
        }
    }

    /**
     * Runs work on the entity that session.load gives for the id, and tells whether it exists.
     */
    <E> boolean withLoaded(Class<E> type, long id, BiConsumer<Session, E> work) {
        try {
            return inTransaction(session -> {
                work.accept(session, session.load(type, id));
                return true;
            });
        } catch (ObjectNotFoundException | EntityNotFoundException e) {
            return false;
        }
    }
}
