/*
 * Holds the state captured by one closure, addProviderLine, which adds a line to the shared
 * $message text each time it runs with one argument. match1 accepts that argument unchecked, and
 * apply1 calls the method addProviderLine with it and returns Values.empty. Both $message and
 * $locationProviders are read at call time, so they must be assigned before the closure first
 * runs.
 */
package valvadex.ai_uber.gitshare03b;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class mapScreen$frame0
  extends ModuleBody
{
  Object $locationProviders;
  /**
   * Selector 1 is what match1 and apply1 test to recognise this closure; any other selector goes
   * to ModuleBody.
   */
  final ModuleMethod addProviderLine = new ModuleMethod(this, 1, mapScreen.Lit119, 4097);
  Object $message;
  
  public void addProviderLine(Object provider) throws Throwable
  {
    Object message = this.$message;
    // A field or argument that holds a Package marks an unbound variable, so reading it signals an
    // Unbound Variable runtime error instead of using the value.
    Object messageLine = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(message instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(mapScreen.Lit107), " is not bound in the current context" }), "Unbound Variable") : message, "<br>"), mapScreen.Lit108, "join");
    
    Object providers = this.$locationProviders;
    Object index = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(provider instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(mapScreen.Lit109), " is not bound in the current context" }), "Unbound Variable") : provider, providers instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(mapScreen.Lit104), " is not bound in the current context" }), "Unbound Variable") : providers), mapScreen.Lit110, "index in list");
    
    // The three pieces are joined in order: the old message plus "<br>", then the argument's index
    // in $locationProviders, then " : " and the argument. For message "A", argument "gps" and an
    // index of 2, the result is "A<br>2 : gps".
    this.$message = runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(messageLine, index, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(" : ", provider instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(mapScreen.Lit109), " is not bound in the current context" }), "Unbound Variable") : provider), mapScreen.Lit111, "join")), mapScreen.Lit112, "join");
  }
  
  @Override
  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    int i;
    if (paramModuleMethod.selector == 1)
    {
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      i = 0;
    }
    else
    {
      i = super.match1(paramModuleMethod, paramObject, paramCallContext);
    }
    return i;
  }
  
  @Override
  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject) throws Throwable
  {
    Object localObject;
    if (paramModuleMethod.selector == 1)
    {
      addProviderLine(paramObject);
      localObject = Values.empty;
    }
    else
    {
      localObject = super.apply1(paramModuleMethod, paramObject);
    }
    return localObject;
  }
}
