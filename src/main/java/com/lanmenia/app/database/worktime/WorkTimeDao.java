/*
 * Declares suspending data-access operations for activity records: each method takes a
 * Continuation and returns Object, in the coroutine style the caller resumes through. The default
 * methods let callers leave out trailing arguments. Each one forwards to a static helper in
 * DefaultImpls with a bit mask that marks which arguments take their defaults. The helper fills
 * those in, often with the logged-in user's id read from the App singleton, and then calls the
 * matching abstract method with every argument set.
 */
package com.lanmenia.app.database.worktime;

import com.lanmenia.app.app.App;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WorkTimeDao {

    Object insert(ActivityEntity activity, Continuation<? super Unit> continuation);

    Object insertAll(List<ActivityEntity> activities, Continuation<? super Unit> continuation);

    Object update(ActivityEntity activity, Continuation<? super Unit> continuation);

    Object getByType(Integer type, Integer userId, Boolean isTypeChange, Continuation<? super List<ActivityEntity>> continuation);

    Object getActive(Boolean isTypeChange, Integer userId, Continuation<? super ActivityEntity> continuation);

    Object getUnsentOnStatusChange(Boolean finished, Integer userId, Continuation<? super List<ActivityEntity>> continuation);

    Object getAll(Continuation<? super List<ActivityEntity>> continuation);

    Object deleteDataByUser(Integer userId, Continuation<? super Unit> continuation);

    Object deleteAll(List<ActivityEntity> activities, Continuation<? super Unit> continuation);

    Object getProductive(Integer[] status, Boolean isStatusChanged, Integer userId, Continuation<? super List<ActivityEntity>> continuation);

    Object getUnsent(Boolean finished, Continuation<? super List<ActivityEntity>> continuation);

    Object getByDate(String date, Integer userId, Continuation<? super ActivityEntity> continuation);

    // The forms the callers use with Kotlin default arguments.
    default Object getByType(Continuation<? super List<ActivityEntity>> continuation) {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments default: type 1, the current user's
        // id and isTypeChange TRUE.
        return DefaultImpls.getByType(this, null, null, null, continuation, 7, null);
    }

    default Object getActive(Continuation<? super ActivityEntity> continuation) {
        // Mask 3 sets bits 1 and 2: isTypeChange becomes TRUE and userId becomes the current
        // user's id.
        return DefaultImpls.getActive(this, null, null, continuation, 3, null);
    }

    default Object getActive(Boolean isTypeChange, Continuation<? super ActivityEntity> continuation) {
        // Mask 2 sets only the userId bit, so the given isTypeChange passes through unchanged.
        return DefaultImpls.getActive(this, isTypeChange, null, continuation, 2, null);
    }

    default Object getUnsentOnStatusChange(Continuation<? super List<ActivityEntity>> continuation) {
        // Mask 3 makes finished FALSE and userId the current user's id.
        return DefaultImpls.getUnsentOnStatusChange(this, null, null, continuation, 3, null);
    }

    default Object deleteDataByUser(Continuation<? super Unit> continuation) {
        // Mask 1 sets the only argument's bit, so the current user's id is used.
        return DefaultImpls.deleteDataByUser(this, null, continuation, 1, null);
    }

    default Object getProductive(Boolean isStatusChanged, Continuation<? super List<ActivityEntity>> continuation) {
        // Mask 5 is 1 + 4: statuses default to START and OFFLINE and userId to the current user,
        // while isStatusChanged is passed as given.
        return DefaultImpls.getProductive(this, null, isStatusChanged, null, continuation, 5, null);
    }

    default Object getUnsent(Continuation<? super List<ActivityEntity>> continuation) {
        // Mask 1 makes finished default to FALSE.
        return DefaultImpls.getUnsent(this, null, continuation, 1, null);
    }

    default Object getByDate(String date, Continuation<? super ActivityEntity> continuation) {
        // Mask 2 leaves the date as given and defaults only userId.
        return DefaultImpls.getByDate(this, date, null, continuation, 2, null);
    }

    // Default-argument helpers: a set bit in mask means the argument at that position takes its default.
    abstract class DefaultImpls {
        /**
         * Every helper here throws when handler is non-null, and otherwise resolves each argument
         * whose mask bit is set.
         */
        public static Object getByType(WorkTimeDao workTimeDao, Integer type, Integer userId, Boolean isTypeChange, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getByType");
            }
            // The user id is looked up when this call runs, so a later login or logout changes
            // what the defaulted forms query.
            return workTimeDao.getByType((mask & 1) != 0 ? Integer.valueOf(1) : type, (mask & 2) != 0 ? Integer.valueOf(App.Companion.getInstance().getLoginManager().getUserId()) : userId, (mask & 4) != 0 ? Boolean.TRUE : isTypeChange, continuation);
        }

        public static Object getProductive(WorkTimeDao workTimeDao, Integer[] statuses, Boolean sent, Integer userId, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductive");
            }
            // The default status array is built fresh on each call from the two enum values, so
            // callers never share one array.
            return workTimeDao.getProductive(
                    (mask & 1) != 0 ? new Integer[]{Integer.valueOf(ActivityEntity.ActivityStatus.START.getValue()), Integer.valueOf(ActivityEntity.ActivityStatus.OFFLINE.getValue())} : statuses,
                    (mask & 2) != 0 ? Boolean.TRUE : sent,
                    (mask & 4) != 0 ? Integer.valueOf(App.Companion.getInstance().getLoginManager().getUserId()) : userId,
                    continuation);
        }

        public static Object getUnsentOnStatusChange(WorkTimeDao workTimeDao, Boolean finished, Integer userId, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUnsentOnStatusChange");
            }
            return workTimeDao.getUnsentOnStatusChange((mask & 1) != 0 ? Boolean.FALSE : finished, (mask & 2) != 0 ? Integer.valueOf(App.Companion.getInstance().getLoginManager().getUserId()) : userId, continuation);
        }

        public static Object getUnsent(WorkTimeDao workTimeDao, Boolean finished, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUnsent");
            }
            return workTimeDao.getUnsent((mask & 1) != 0 ? Boolean.FALSE : finished, continuation);
        }

        public static Object getByDate(WorkTimeDao workTimeDao, String date, Integer userId, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getByDate");
            }
            // No branch tests bit 1, so date is always forwarded exactly as the caller gave it.
            return workTimeDao.getByDate(date, (mask & 2) != 0 ? Integer.valueOf(App.Companion.getInstance().getLoginManager().getUserId()) : userId, continuation);
        }

        public static Object getActive(WorkTimeDao workTimeDao, Boolean isTypeChange, Integer userId, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getActive");
            }
            return workTimeDao.getActive((mask & 1) != 0 ? Boolean.TRUE : isTypeChange, (mask & 2) != 0 ? Integer.valueOf(App.Companion.getInstance().getLoginManager().getUserId()) : userId, continuation);
        }

        public static Object deleteDataByUser(WorkTimeDao dao, Integer userId, final Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteDataByUser");
            }
            return dao.deleteDataByUser((mask & 1) != 0 ? Integer.valueOf(App.Companion.getInstance().getLoginManager().getUserId()) : userId, continuation);
        }
    }
}
