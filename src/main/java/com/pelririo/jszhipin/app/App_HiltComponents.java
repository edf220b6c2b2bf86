/*
 * Declares the Dagger component tree that supplies dependencies to the app: one application-wide
 * component at the root, with child components for services, activity-retained state, view models,
 * activities, fragments and views beneath it. A parent reaches a child only through a small module
 * that names the child in its subcomponents list and binds the child's Builder to the matching
 * Hilt builder interface. Hilt's component managers then obtain those builders through the
 * entry-point interfaces each parent implements. View models are wired in two halves: key modules
 * in the activity-retained component tell the view-model factory which classes it may create, and
 * binds modules in the view-model component supply the instances. Activities receive field
 * injection through the injector interfaces the activity component implements.
 */
package com.pelririo.jszhipin.app;

import com.pelririo.jszhipin.di.DBModule;
import com.pelririo.jszhipin.di.NetworkModule;
import com.pelririo.jszhipin.view.MainActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.accusation.AccusationAddActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.accusation.AccusationDetailActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.accusation.AccusationListActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.accusation.SelectReasonActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.album.AlbumImgListActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.album.AlbumListActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.album.AlbumPrevFullScreenActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.album.AlbumPrevWaterfallActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.bionote.BioNoteAuthActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep1Activity_GeneratedInjector;
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep2Activity_GeneratedInjector;
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep3Activity_GeneratedInjector;
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep4Activity_GeneratedInjector;
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep5Activity_GeneratedInjector;
import com.pelririo.jszhipin.view.bionote.BioNotesPrevActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.bionote.BioUploadPhotoActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.bionote.BiographicalNotesActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.cmp.CompanyHomeActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.cmp.CreateCmpStep1Activity_GeneratedInjector;
import com.pelririo.jszhipin.view.cmp.CreateCmpStep2Activity_GeneratedInjector;
import com.pelririo.jszhipin.view.cmp.CreateCmpStep5Activity_GeneratedInjector;
import com.pelririo.jszhipin.view.cmp.CreateCmpStep6Activity_GeneratedInjector;
import com.pelririo.jszhipin.view.cmp.CreateCmpStepSignActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.dev.ChangeDriverActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.dev.ResetSignActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.dev.UpdatePhoneActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.dev.UpdateReserveOrderActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.interview.InterviewDetailActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.interview.InterviewInviteActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.job.CreateJobActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.job.CreateJobCommonActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.job.CreateJobStep1Activity_GeneratedInjector;
import com.pelririo.jszhipin.view.job.CreateJobStep2Activity_GeneratedInjector;
import com.pelririo.jszhipin.view.job.JobManageActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.login.AppealAddActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.login.ChangeAuthActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.login.LoginActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.msg.PushMsgDetailActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.msg.PushMsgListActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.service.ApplyServiceActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.service.SelectOrderActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.service.ServiceResultActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.setting.NotifySettingActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.setting.SettingActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.shield.ShieldJobActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.shield.ShieldSekActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.smauth.SmAuthActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.smauth.SmAuthDetailActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.wallet.BillDetailActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.wallet.BillListActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.wallet.RechargeActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.wallet.SelectBankActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.wallet.UniPayActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.wallet.VipBuyRecordActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.wallet.VipCenterActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.wallet.VipUseDetailActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.wallet.WalletActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.wallet.WalletMoneyActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.wallet.WithdrawalActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.wallet.WxBillListActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.wallet.YudouBillActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zp.InviteActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zp.InviteListActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zp.JobDetailInfoActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zp.MsgPushListActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zp.SearchActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zp.SeekerDetailActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zpboss.BossCollectionActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zpboss.CmpUserInfoActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zpboss.RecruitmentRecordActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zpboss.SonAccountAddActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zpboss.SonAccountChangeActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zpboss.SonAccountListActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zpboss.WhoWatchMeBossActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zpuser.JobSeekRecordActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zpuser.JobWantAddActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zpuser.JobWantManageActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zpuser.UserCollectionActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zpuser.UserInfoActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zpuser.WhoWatchMeUserActivity_GeneratedInjector;
import com.pelririo.jszhipin.view.zpuser.WorkExpActivity_GeneratedInjector;
import com.pelririo.jszhipin.viewmodel.MainVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.accusation.AccusationAddVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.accusation.AccusationDetailVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.accusation.AccusationListVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.accusation.SelectReasonVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.album.AlbumImgVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.album.AlbumPrevVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.album.AlbumVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.bionote.CreateBioNoteVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.cmp.CmpHomeVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.cmp.CreateCmpVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.dev.ChangeDriverVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.dev.ResetSignVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.dev.UpdatePhoneVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.dev.UpdateReserveOrderVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.intv.IntvAddVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.intv.IntvDetailVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.job.CreateJobVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.job.JobManageVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.login.AppealAddVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.login.ChangeAuthVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.login.LoginVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.msg.MsgDetailListVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.msg.MsgListVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.service.ApplyServiceVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.service.SelectOrderVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.service.ServiceResultVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.setting.NotifySettingVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.setting.SettingVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.shield.ShieldJobVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.shield.ShieldSekVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.wallet.BankCardListVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.wallet.BillDetailVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.wallet.BillListVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.wallet.BindCardVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.wallet.BuyRecordVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.wallet.RealWithdrawalVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.wallet.RechargeVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.wallet.SelectBankVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.wallet.UniPayVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.wallet.VipCenterVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.wallet.VipUseDetailVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.wallet.WalletVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.wallet.WithdrawalVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.wallet.WxBillListVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.wallet.YudouRecordVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zp.CmpUserInfoVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zp.InviteListVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zp.InviteVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zp.JobDetailVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zp.MsgPushListVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zp.SearchVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zp.SeekerDetailVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zp.SmAuthDetailVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zp.UserInfoVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zp.WorkExpVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zpboss.BossCollectionVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zpboss.RecruitmentRecordVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zpboss.SmAuthConfirmVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zpboss.SmAuthVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zpboss.SonAccountAddVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zpboss.SonAccountVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zpboss.WhoWatchMeBossVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zpuser.BioNoteVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zpuser.JobSeekerRecordVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zpuser.JobWantAddVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zpuser.JobWantVM_HiltModules;
import com.pelririo.jszhipin.viewmodel.zpuser.UserCollectionVM_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and builder modules. Dagger implements each
 * abstract nested class from its annotations, so the parent-child links below are set entirely by
 * which builder module each component lists.
 */
public final class App_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; every member is a nested static type or
   * interface, used only through its own annotations.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DBModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Installing this module on SingletonC makes ServiceC a child of the root. A service component
   * therefore sees singleton bindings, but nothing from the activity or view-model branches.
   */
  @Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    /**
     * A request for the library type ServiceComponentBuilder resolves to ServiceC.Builder.
     * ServiceComponentManager asks only for the library type, so without this binding it would
     * have no way to build a service component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed only on SingletonC, so every ActivityRetainedC is a direct child of the root and
   * inherits all singleton bindings.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Maps the library's ActivityRetainedComponentBuilder onto this tree's concrete builder.
     * SingletonC exposes that library type through its builder entry point, and the
     * activity-retained manager calls it.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Lists no modules of its own, so everything it can provide comes from SingletonC plus what
   * ServiceComponent itself declares. A new service-scoped binding would need a module installed
   * in ServiceComponent.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Extends the library builder so ServiceComponentManager can pass the service instance and
     * call build() knowing only the library interface.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so each ViewModelC is a child of the
   * activity-retained component. A view model can reach retained and singleton bindings but not
   * the Activity, which a recreated activity would otherwise leave stale.
   */
  @Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    /**
     * Lets the view-model factory request the library's ViewModelComponentBuilder and receive
     * ViewModelC.Builder. A fresh ViewModelC is built for each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component is a child of its host activity's component
   * and sees that activity's bindings.
   */
  @Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    /**
     * Hands FragmentComponentManager the concrete FragmentC builder behind the library interface
     * that ActivityC exposes through its fragment builder entry point.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is a child of the retained component. For
   * example, if one screen is created and then recreated twice by rotation, there are three
   * ActivityC instances in turn, but all of them share one ActivityRetainedC and its bindings.
   */
  @Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    /**
     * Binds the library's ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC exposes
     * the library type through ActivityComponentBuilderEntryPoint for ActivityComponentManager to
     * use.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, which gives views attached directly to an activity a component that is
   * a child of that activity's component.
   */
  @Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    /**
     * ViewComponentManager requests only ViewComponentBuilder, and this binding makes that request
     * produce ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Outlives configuration changes, so it holds the activity-scoped state that must survive
   * recreation. Each view model's KeyModule here registers that class as creatable by Hilt's
   * view-model factory. The factory checks these keys before deciding to build a ViewModelC. The
   * key list and the BindsModule list in ViewModelC name the same view models, and a new view
   * model needs an entry in both. The lifecycle module and lifecycle entry point let the retained
   * manager reach the ActivityRetainedLifecycle bound here to signal when this component is
   * cleared.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          MainVM_HiltModules.KeyModule.class,
          CmpHomeVM_HiltModules.KeyModule.class,
          CreateCmpVM_HiltModules.KeyModule.class,
          AlbumVM_HiltModules.KeyModule.class,
          BillListVM_HiltModules.KeyModule.class,
          VipCenterVM_HiltModules.KeyModule.class,
          VipUseDetailVM_HiltModules.KeyModule.class,
          BillDetailVM_HiltModules.KeyModule.class,
          WalletVM_HiltModules.KeyModule.class,
          SelectBankVM_HiltModules.KeyModule.class,
          RechargeVM_HiltModules.KeyModule.class,
          BuyRecordVM_HiltModules.KeyModule.class,
          WithdrawalVM_HiltModules.KeyModule.class,
          RealWithdrawalVM_HiltModules.KeyModule.class,
          BindCardVM_HiltModules.KeyModule.class,
          UniPayVM_HiltModules.KeyModule.class,
          WxBillListVM_HiltModules.KeyModule.class,
          BankCardListVM_HiltModules.KeyModule.class,
          YudouRecordVM_HiltModules.KeyModule.class,
          JobWantVM_HiltModules.KeyModule.class,
          ShieldJobVM_HiltModules.KeyModule.class,
          ShieldSekVM_HiltModules.KeyModule.class,
          JobWantAddVM_HiltModules.KeyModule.class,
          WhoWatchMeBossVM_HiltModules.KeyModule.class,
          SelectReasonVM_HiltModules.KeyModule.class,
          InviteVM_HiltModules.KeyModule.class,
          JobDetailVM_HiltModules.KeyModule.class,
          InviteListVM_HiltModules.KeyModule.class,
          SearchVM_HiltModules.KeyModule.class,
          BossCollectionVM_HiltModules.KeyModule.class,
          JobSeekerRecordVM_HiltModules.KeyModule.class,
          UserInfoVM_HiltModules.KeyModule.class,
          ResetSignVM_HiltModules.KeyModule.class,
          SelectOrderVM_HiltModules.KeyModule.class,
          ApplyServiceVM_HiltModules.KeyModule.class,
          JobManageVM_HiltModules.KeyModule.class,
          CreateJobVM_HiltModules.KeyModule.class,
          UpdateReserveOrderVM_HiltModules.KeyModule.class,
          UpdatePhoneVM_HiltModules.KeyModule.class,
          ChangeDriverVM_HiltModules.KeyModule.class,
          UserCollectionVM_HiltModules.KeyModule.class,
          SonAccountVM_HiltModules.KeyModule.class,
          SonAccountAddVM_HiltModules.KeyModule.class,
          SettingVM_HiltModules.KeyModule.class,
          NotifySettingVM_HiltModules.KeyModule.class,
          SeekerDetailVM_HiltModules.KeyModule.class,
          MsgListVM_HiltModules.KeyModule.class,
          MsgDetailListVM_HiltModules.KeyModule.class,
          MsgPushListVM_HiltModules.KeyModule.class,
          SmAuthVM_HiltModules.KeyModule.class,
          RecruitmentRecordVM_HiltModules.KeyModule.class,
          CmpUserInfoVM_HiltModules.KeyModule.class,
          AccusationAddVM_HiltModules.KeyModule.class,
          AccusationDetailVM_HiltModules.KeyModule.class,
          AccusationListVM_HiltModules.KeyModule.class,
          ChangeAuthVM_HiltModules.KeyModule.class,
          WorkExpVM_HiltModules.KeyModule.class,
          IntvAddVM_HiltModules.KeyModule.class,
          IntvDetailVM_HiltModules.KeyModule.class,
          LoginVM_HiltModules.KeyModule.class,
          ServiceResultVM_HiltModules.KeyModule.class,
          SmAuthConfirmVM_HiltModules.KeyModule.class,
          SmAuthDetailVM_HiltModules.KeyModule.class,
          CreateBioNoteVM_HiltModules.KeyModule.class,
          BioNoteVM_HiltModules.KeyModule.class,
          AlbumImgVM_HiltModules.KeyModule.class,
          AlbumPrevVM_HiltModules.KeyModule.class,
          AppealAddVM_HiltModules.KeyModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Extends the library builder so the activity-retained manager, holding only the library type
    // from SingletonC, can create an instance.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Created once per view model instance and discarded with it. Each BindsModule maps one view
   * model class to its provider. HiltViewModelFactory reads that map through
   * ViewModelFactoriesEntryPoint. Example for LoginVM: the factory finds LoginVM's key from
   * ActivityRetainedC, builds a new ViewModelC, looks up LoginVM in the provider map from
   * LoginVM_HiltModules.BindsModule, and returns the resulting instance. A key with no matching
   * binds module leaves the factory without a provider for that class.
   */
  @Subcomponent(
      modules = {
          CmpHomeVM_HiltModules.BindsModule.class,
          SeekerDetailVM_HiltModules.BindsModule.class,
          SelectOrderVM_HiltModules.BindsModule.class,
          VipCenterVM_HiltModules.BindsModule.class,
          JobManageVM_HiltModules.BindsModule.class,
          CmpUserInfoVM_HiltModules.BindsModule.class,
          MainVM_HiltModules.BindsModule.class,
          JobDetailVM_HiltModules.BindsModule.class,
          RechargeVM_HiltModules.BindsModule.class,
          JobSeekerRecordVM_HiltModules.BindsModule.class,
          UniPayVM_HiltModules.BindsModule.class,
          ServiceResultVM_HiltModules.BindsModule.class,
          RealWithdrawalVM_HiltModules.BindsModule.class,
          MsgPushListVM_HiltModules.BindsModule.class,
          JobWantAddVM_HiltModules.BindsModule.class,
          IntvAddVM_HiltModules.BindsModule.class,
          ChangeDriverVM_HiltModules.BindsModule.class,
          BioNoteVM_HiltModules.BindsModule.class,
          CreateJobVM_HiltModules.BindsModule.class,
          UserInfoVM_HiltModules.BindsModule.class,
          WhoWatchMeBossVM_HiltModules.BindsModule.class,
          ShieldJobVM_HiltModules.BindsModule.class,
          WithdrawalVM_HiltModules.BindsModule.class,
          JobWantVM_HiltModules.BindsModule.class,
          BossCollectionVM_HiltModules.BindsModule.class,
          MsgDetailListVM_HiltModules.BindsModule.class,
          ApplyServiceVM_HiltModules.BindsModule.class,
          InviteVM_HiltModules.BindsModule.class,
          WxBillListVM_HiltModules.BindsModule.class,
          SonAccountAddVM_HiltModules.BindsModule.class,
          CreateCmpVM_HiltModules.BindsModule.class,
          BankCardListVM_HiltModules.BindsModule.class,
          UpdatePhoneVM_HiltModules.BindsModule.class,
          WalletVM_HiltModules.BindsModule.class,
          VipUseDetailVM_HiltModules.BindsModule.class,
          IntvDetailVM_HiltModules.BindsModule.class,
          BuyRecordVM_HiltModules.BindsModule.class,
          InviteListVM_HiltModules.BindsModule.class,
          UserCollectionVM_HiltModules.BindsModule.class,
          BillDetailVM_HiltModules.BindsModule.class,
          BindCardVM_HiltModules.BindsModule.class,
          ChangeAuthVM_HiltModules.BindsModule.class,
          YudouRecordVM_HiltModules.BindsModule.class,
          WorkExpVM_HiltModules.BindsModule.class,
          SmAuthDetailVM_HiltModules.BindsModule.class,
          SelectBankVM_HiltModules.BindsModule.class,
          CreateBioNoteVM_HiltModules.BindsModule.class,
          AccusationListVM_HiltModules.BindsModule.class,
          AlbumPrevVM_HiltModules.BindsModule.class,
          SelectReasonVM_HiltModules.BindsModule.class,
          SettingVM_HiltModules.BindsModule.class,
          AccusationDetailVM_HiltModules.BindsModule.class,
          LoginVM_HiltModules.BindsModule.class,
          AccusationAddVM_HiltModules.BindsModule.class,
          ResetSignVM_HiltModules.BindsModule.class,
          BillListVM_HiltModules.BindsModule.class,
          RecruitmentRecordVM_HiltModules.BindsModule.class,
          NotifySettingVM_HiltModules.BindsModule.class,
          MsgListVM_HiltModules.BindsModule.class,
          UpdateReserveOrderVM_HiltModules.BindsModule.class,
          ShieldSekVM_HiltModules.BindsModule.class,
          SmAuthVM_HiltModules.BindsModule.class,
          SearchVM_HiltModules.BindsModule.class,
          AlbumVM_HiltModules.BindsModule.class,
          AlbumImgVM_HiltModules.BindsModule.class,
          SonAccountVM_HiltModules.BindsModule.class,
          AppealAddVM_HiltModules.BindsModule.class,
          SmAuthConfirmVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Built through the library's ViewModelComponentBuilder. The view-model factory passes in the
    // per-view-model values the builder interface takes before calling build().
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, AlbumImgListActivity_GeneratedInjector, BioNoteAuthActivity_GeneratedInjector, InterviewInviteActivity_GeneratedInjector, ChangeAuthActivity_GeneratedInjector, PushMsgListActivity_GeneratedInjector, LoginActivity_GeneratedInjector, InterviewDetailActivity_GeneratedInjector, BioUploadPhotoActivity_GeneratedInjector, BioNoteNewStep2Activity_GeneratedInjector, CreateCmpStep1Activity_GeneratedInjector, BiographicalNotesActivity_GeneratedInjector, CreateJobStep1Activity_GeneratedInjector, CreateCmpStepSignActivity_GeneratedInjector, CmpUserInfoActivity_GeneratedInjector, SelectOrderActivity_GeneratedInjector, CreateCmpStep6Activity_GeneratedInjector, BioNoteNewStep4Activity_GeneratedInjector, NotifySettingActivity_GeneratedInjector, ServiceResultActivity_GeneratedInjector, SmAuthDetailActivity_GeneratedInjector, SonAccountAddActivity_GeneratedInjector, RechargeActivity_GeneratedInjector, ShieldSekActivity_GeneratedInjector, PushMsgDetailActivity_GeneratedInjector, BioNoteNewStep5Activity_GeneratedInjector, VipBuyRecordActivity_GeneratedInjector, SelectBankActivity_GeneratedInjector, InviteActivity_GeneratedInjector, AccusationAddActivity_GeneratedInjector, RecruitmentRecordActivity_GeneratedInjector, CreateCmpStep5Activity_GeneratedInjector, BossCollectionActivity_GeneratedInjector, AccusationDetailActivity_GeneratedInjector, ResetSignActivity_GeneratedInjector, CompanyHomeActivity_GeneratedInjector, AccusationListActivity_GeneratedInjector, WorkExpActivity_GeneratedInjector, WithdrawalActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint,
      UserInfoActivity_GeneratedInjector, JobWantManageActivity_GeneratedInjector, CreateJobActivity_GeneratedInjector, JobSeekRecordActivity_GeneratedInjector, UpdateReserveOrderActivity_GeneratedInjector, UpdatePhoneActivity_GeneratedInjector, ChangeDriverActivity_GeneratedInjector, YudouBillActivity_GeneratedInjector, WalletMoneyActivity_GeneratedInjector, BillDetailActivity_GeneratedInjector, SearchActivity_GeneratedInjector, MsgPushListActivity_GeneratedInjector, SonAccountChangeActivity_GeneratedInjector, JobWantAddActivity_GeneratedInjector, ApplyServiceActivity_GeneratedInjector, BioNoteNewStep1Activity_GeneratedInjector, BioNotesPrevActivity_GeneratedInjector, CreateJobCommonActivity_GeneratedInjector, BioNoteNewStep3Activity_GeneratedInjector, UserCollectionActivity_GeneratedInjector, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, AppealAddActivity_GeneratedInjector, SmAuthActivity_GeneratedInjector, CreateCmpStep2Activity_GeneratedInjector, ShieldJobActivity_GeneratedInjector, UniPayActivity_GeneratedInjector, SeekerDetailActivity_GeneratedInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint, JobDetailInfoActivity_GeneratedInjector, WhoWatchMeUserActivity_GeneratedInjector, SelectReasonActivity_GeneratedInjector, VipCenterActivity_GeneratedInjector, AlbumListActivity_GeneratedInjector, JobManageActivity_GeneratedInjector, SonAccountListActivity_GeneratedInjector, BillListActivity_GeneratedInjector, WhoWatchMeBossActivity_GeneratedInjector, WxBillListActivity_GeneratedInjector, VipUseDetailActivity_GeneratedInjector, WalletActivity_GeneratedInjector, InviteListActivity_GeneratedInjector, SettingActivity_GeneratedInjector, ViewComponentManager.ViewComponentBuilderEntryPoint, AlbumPrevWaterfallActivity_GeneratedInjector, CreateJobStep2Activity_GeneratedInjector, ActivityComponent, AlbumPrevFullScreenActivity_GeneratedInjector, GeneratedComponent {
    // ActivityComponentManager builds this component through the inherited library methods,
    // passing the activity it is scoped to before build().
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, one per fragment, inheriting the host activity's bindings. Its only module
   * makes ViewWithFragmentC its child. The fragment entry point lets fragments obtain the default
   * view-model factory. The view builder entry point lets ViewComponentManager create components
   * for views hosted inside a fragment.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Extends the library builder so FragmentComponentManager can supply the fragment and build
     * without knowing this concrete type.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules of its own, so a view built from it sees activity, retained
   * and singleton bindings but nothing fragment-scoped.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Obtained by ViewComponentManager through ViewComponentBuilderEntryPoint on ActivityC, then
     * given the view before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC, so views inside a fragment can also reach that fragment's bindings, unlike
   * views served by ViewC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extends the library builder used by ViewComponentManager's fragment entry point on
     * FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed only in FragmentC, which makes ViewWithFragmentC the single child of the fragment
   * component.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Resolves the library's ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder, so
     * fragment-hosted views get a component under their fragment rather than directly under the
     * activity.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
