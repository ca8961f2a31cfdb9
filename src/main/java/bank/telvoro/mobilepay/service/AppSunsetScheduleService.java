/*
 * Keeps the app's sunset date in PrefsService and reports its status. updateSunsetSchedule parses
 * the profile's force-update effective date. It stores the date and posts a local appSunsetCheck
 * message only when the date differs from the stored one. It clears the stored date when the
 * profile has no date or the date does not parse. checkSunsetState tells a SunsetListener whether
 * the date is absent, still ahead or passed, logging an analytics event for the last two. The
 * sunsetHandled flag limits onScheduled to one call until resetSunsetHandled runs.
 */
package bank.telvoro.mobilepay.service;

import androidx.annotation.NonNull;

import bank.telvoro.mobilepay.network.model.ApplicationProfile;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.CardFormatter;
import solretia.LocalMessageManager;
import solretia.Logger8;
import solretia.ResourceIds117;
import solretia.ServiceLocator;
import solretia.StringTable;
import solretia.SunsetListener;

import java.text.ParseException;
import java.util.Date;

public class AppSunsetScheduleService implements IService {

   private boolean sunsetHandled = false;

   public void postSunsetEvent() {
      LocalMessageManager.getInstance().send(ResourceIds117.appSunsetCheck);
   }

   public void clearSunsetDate() {
      ServiceLocator.get3(PrefsService.class).setAppDeprecationDate((Date) null);
   }

   public void setSunsetDate(@NonNull Date sunsetScheduledDate) {
      ServiceLocator.get3(PrefsService.class).setAppDeprecationDate(sunsetScheduledDate);
   }

   public void updateSunsetSchedule(ApplicationProfile applicationProfile) {
      Date newSunsetDate = parseSunsetDate(applicationProfile);
      if (newSunsetDate != null) {
         // An unchanged date neither rewrites prefs nor posts the event, so repeated profile
         // refreshes with the same date stay quiet.
         if (!isSameSunsetDate(newSunsetDate)) {
            ServiceLocator.get3(PrefsService.class).setAppDeprecationDate(newSunsetDate);
            postSunsetEvent();
         }
      } else {
         // A missing or unparseable date removes any stored date, after which isSunsetPassed
         // returns false and checkSunsetState reports not scheduled.
         clearSunsetDate();
      }
   }

   private boolean isSameSunsetDate(@NonNull Date newSunsetDate) {
      return newSunsetDate.equals(ServiceLocator.get3(PrefsService.class).getAppDeprecationDate());
   }

   private Date parseSunsetDate(ApplicationProfile applicationProfile) {
      String sunsetDateStr = applicationProfile.getForceUpdateEffectiveDate();
      if (sunsetDateStr == null) {
         return null;
      }
      try {
         // Parses with CardFormatter's hour format; a string that does not match is logged and
         // treated as no date.
         return CardFormatter.getHourFormat().parse(sunsetDateStr);
      } catch (ParseException e) {
         Logger8.error(e, StringTable.get(695), sunsetDateStr);
         return null;
      }
   }

   public boolean isSunsetPassed() {
      Date sunsetDate = ServiceLocator.get3(PrefsService.class).getAppDeprecationDate();
      if (sunsetDate != null) {
         Date now = new Date();
         // Uses a strict after-check, so at exactly the sunset instant this returns false, while
         // checkSunsetState already reports passed because now.before fails.
         return now.after(sunsetDate);
      }
      return false;
   }

   public void checkSunsetState(@NonNull SunsetListener sunsetListener) {
      Date sunsetDate = ServiceLocator.get3(PrefsService.class).getAppDeprecationDate();
      if (sunsetDate != null) {
         Date now = new Date();
         if (now.before(sunsetDate)) {
            ServiceLocator.get3(RpcHceAnalyticsService.class).logEvent(StringTable.get(696));
            // The analytics event above logs on every call, but onScheduled fires only once until
            // resetSunsetHandled; onPassed has no such guard.
            if (!sunsetHandled) {
               sunsetHandled = true;
               sunsetListener.onScheduled(sunsetDate);
            }
         } else {
            ServiceLocator.get3(RpcHceAnalyticsService.class).logEvent(StringTable.get(697));
            sunsetListener.onPassed();
         }
      } else {
         sunsetListener.onNotScheduled();
      }
   }

   public void resetSunsetHandled() {
      sunsetHandled = false;
   }
}
