// Build tool: rewrites support-library references in an AAR to AndroidX, as Gradle's enableJetifier does.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

public class Jet {
    public static void main(String[] args) {
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        // Arguments are read as input and output pairs; an odd trailing argument is ignored, and
        // fewer than two arguments do nothing.
        for (int i = 0; i + 1 < args.length; i += 2) {
            p.transform2(Set.of(new FileMapping(new File(args[i]), new File(args[i + 1]))), true, false);
        }
    }
}
