/*
 * Each test signs in a new account, opens the Projects tab and works on projects through the New
 * project dialog and each project's Options menu. It then checks the rows, which show an initial
 * (or a picture), the name and the secret count. The projects helper creates the given names in
 * order. The rename and file helpers supply a rename and a file to pick. The tests also check how
 * names are trimmed, refused when blank or taken, and cut at the longest length allowed.
 */
package com.klavyn.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Projects tab's jobs from the start: create, rename, picture, delete. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsTest {
    private static Host projects(String... names) {
        String email = ServerStandIn.account("correct horse battery", "github");
        Host host = Host.start();
        host.settle();
        host.type(host.item("Email"), email);
        host.type(host.item("Account password"), "correct horse battery");
        host.click(host.item("Log in"));
        host.settle();
        // The tab renders with its box before the label, and Host.item matches the text right
        // after "[N] ", so the box is part of the label.
        host.click(host.item("[ ] Projects"));
        host.settle();
        for (String name : names) {
            // A name the dialog refuses leaves it open with its message.
            // creatingRefusesAnEmptyOrTakenName relies on this when it types into the same dialog
            // again.
            host.click(host.item("New project"));
            host.type(host.item("Name"), name);
            host.click(host.item("Create project"));
            host.settle();
        }
        return host;
    }

    private static void rename(Host host, String from, String to) {
        host.click(host.item("Options for " + from));
        host.click(host.item("Rename"));
        // The rename field is labelled with the project's current name.
        host.type(host.item("New name for " + from), to);
        host.click(host.item("Save"));
        host.settle();
    }

    /** A file to pick: a 300x200 PNG, or (png false) some text. */
    private static String file(boolean png) {
        try {
            File file = File.createTempFile("picked", png ? ".png" : ".txt");
            if (png) {
                // A new TYPE_INT_RGB image holds all-zero pixels, so this writes a black 300 by
                // 200 PNG.
                ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", file);
            } else {
                Files.writeString(file.toPath(), "not a picture");
            }
            return file.getPath();
        } catch (IOException e) {
            // The IOException is wrapped in an AssertionError, so the helper can be called without
            // declaring it and a failed write fails the test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aNewProjectIsListed() {
        String screen = projects("Work").screen();
        // A row reads initial, two spaces, name, two spaces, then the secret count.
        assertTrue(screen, screen.contains("W  Work  0 secrets"));
        assertFalse(screen, screen.contains("No projects yet."));
    }

    @Test
    public void creatingRefusesAnEmptyOrTakenName() {
        Host host = projects("Work", " ");
        // A blank name is refused with this message under the empty Name field, and the dialog
        // stays open.
        assertTrue(host.screen(), host.screen().contains("Name:\nGive the project a name.\n"));
        host.type(host.item("Name"), "Work");
        host.click(host.item("Create project"));
        host.settle();
        // A name already used by a project is refused.
        assertTrue(host.screen(), host.screen().contains("Name: Work\nYou already have a project with this name.\n"));
    }

    @Test
    public void aRenamedProjectShowsItsNewName() {
        Host host = projects("Work");
        rename(host, "Work", "  Home ");
        String screen = host.screen();
        // The spaces around "  Home " are trimmed, and the initial comes from the trimmed name.
        assertTrue(screen, screen.contains("H  Home  0 secrets"));
        assertFalse(screen, screen.contains("Work"));
    }

    @Test
    public void renameRefusesAnEmptyOrTakenName() {
        Host host = projects("Home", "Work");
        rename(host, "Work", "   ");
        // The rename field shows on screen as Perspectiv:, followed by its text.
        assertTrue(host.screen(), host.screen().contains("Perspectiv:\nGive the project a name.\n"));
        host.type(host.item("New name for Work"), "Home");
        host.click(host.item("Save"));
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Perspectiv: Home\nYou already have a project with this name.\n"));
        // Text past the longest name allowed is not taken.
        host.type(host.item("New name for Work"), "x".repeat(101));
        // Typing 101 characters leaves the field at Home: the text longer than the longest name is
        // not taken at all, rather than being cut short.
        assertTrue(host.screen(), host.screen().contains("Perspectiv: Home\n"));
        // Nothing was saved, so the row keeps the old name.
        assertTrue(host.screen(), host.screen().contains("W  Work  0 secrets"));
    }

    @Test
    public void aPictureIsGivenRemovedAndSetAndAFileThatIsNoneRefused() {
        Host host = projects();
        host.click(host.item("New project"));
        host.click(host.item("Choose a picture"));
        // The picture can be given in the dialog before the project is created.
        host.answer(false, file(true));
        host.settle();
        host.type(host.item("Name"), "Work");
        host.click(host.item("Create project"));
        host.settle();
        // A project with a picture shows it instead of its initial.
        assertTrue(host.screen(), host.screen().contains("\nWork  0 secrets"));
        host.click(host.item("Options for Work"));
        host.click(host.item("Remove picture"));
        host.settle();
        assertTrue(host.screen(), host.screen().contains("\nW  Work  0 secrets"));
        host.click(host.item("Options for Work"));
        host.click(host.item("Add picture"));
        host.answer(false, file(false));
        host.settle();
        // A file that is not a PNG is refused with this message, and the row keeps its initial.
        assertTrue(host.screen(), host.screen().contains("That picture could not be read. Choose a PNG picture.\nW  Work"));
        host.click(host.item("Options for Work"));
        host.click(host.item("Add picture"));
        host.answer(false, file(true));
        host.settle();
        // The preceding text's end anchors the check, so the row has no initial before Work once
        // the picture is set again.
        assertTrue(host.screen(), host.screen().contains("them.\nWork  0 secrets"));
    }

    @Test
    public void deletingTakesTheWholeName() {
        Host host = projects("Home");
        host.click(host.item("Options for Home"));
        host.click(host.item("Delete"));
        host.type(host.item("Project name"), "Hom");
        host.click(host.item("Delete"));
        host.settle();
        // A partial name does not delete the project, and the message names the exact name to
        // type.
        assertTrue(host.screen(), host.screen().contains("That is not the whole name. Type Home exactly, or cancel."));
        host.type(host.item("Project name"), " Home ");
        // " Home " with spaces around it is taken as the whole name, so the spaces are trimmed
        // before the compare.
        host.click(host.item("Delete"));
        host.settle();
        String screen = host.screen();
        assertTrue(screen, screen.contains("No projects yet."));
    }
}
